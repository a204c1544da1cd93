package com.google.firebase.components;

/** Firebase's ComponentContainer: the component registered under a key (Firebase is not part of this build). */
public interface ComponentContainer {
    Object get(Qualified qualified);
}
