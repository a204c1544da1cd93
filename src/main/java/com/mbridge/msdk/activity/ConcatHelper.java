package com.mbridge.msdk.activity;

/** String concatenation, as the compiled code calls it (a null part reads "null"). */
public final class ConcatHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
