package com.google.firebase.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Firebase's @Background executor qualifier (Firebase is not part of this build). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
