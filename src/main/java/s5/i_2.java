package s5;

import kotlin.text.StringsKt;

/** Kotlin string functions for Java callers. */
public final class i_2 {
    /** StringsKt.trim: the text without leading and trailing white space. */
    public static CharSequence n2(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.substringBeforeLast: the text before the last delimiter, or missing without one. */
    public static String m2(String text, String delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }
}
