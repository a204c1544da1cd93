package com.google.firebase.components;

/** Firebase's ComponentFactory: builds a component from the container (Firebase is not part of this build). */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
