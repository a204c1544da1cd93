package com.mbridge.msdk.activity;

/** A step of a generated hashCode: folds the string's hash into the running result. */
public final class a_2 {
    public static int c(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /** String concatenation. */
    public static String h(String first, String second) {
        return first + second;
    }
}
