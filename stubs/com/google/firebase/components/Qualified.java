package com.google.firebase.components;

/** Firebase's component key: a type under a qualifier annotation (Firebase is not part of this build). */
public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
