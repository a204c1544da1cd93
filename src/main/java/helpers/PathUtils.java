package helpers;

/** String building for the result classes' toString. */
public final class PathUtils {
    public static String appendField(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
