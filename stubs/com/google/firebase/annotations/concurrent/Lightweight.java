package com.google.firebase.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Firebase's @Lightweight executor qualifier (Firebase is not part of this build). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Lightweight {
}
