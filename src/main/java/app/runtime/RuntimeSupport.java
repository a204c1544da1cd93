/*
 * Forwards to Kotlin's Intrinsics null checks, which throw when the value is null, and to
 * trimIndent, which strips the common indent and blank first and last lines. getEntryPoint casts
 * the holder to ComponentHolder and its component to the requested type, throwing
 * ClassCastException if either cast fails.
 */
package app.runtime;

import app.holder.ComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Kotlin's null checks and trimIndent, and the component entry points, for Java callers. */
public final class RuntimeSupport {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    /** The component of the holder, as the entry point type. */
    public static <T> T getEntryPoint(Object holder, Class<T> entryPoint) {
        return entryPoint.cast(((ComponentHolder) holder).generatedComponent());
    }
}
