/*
 * appendField appends the value and then the suffix, and returns the builder's whole text so far,
 * not just the new part.
 */
package helpers;

/** String building for the result classes' toString. */
public final class PathUtils {
    public static String appendField(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A name made of the prefix and a number, such as "Merged_1700000000000". */
    public static String generateName(String prefix, long number) {
        // Adds no separator, so the prefix must end with one, as "Merged_" does.
        return prefix + number;
    }
}
