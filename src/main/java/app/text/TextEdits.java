/*
 * Wraps one Kotlin string replacement as a static method for Java code.
 */
package app.text;

import kotlin.text.StringsKt;

/** Kotlin string functions for Java callers. */
public final class TextEdits {
    /** StringsKt.replace: every oldValue in text replaced with newValue. */
    public static String replacePart(String text, String oldValue, String newValue) {
        // false makes the match case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
