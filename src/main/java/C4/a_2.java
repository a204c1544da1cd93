package C4;

/** String concatenation, as the compiled code calls it. */
public final class a_2 {
    public static String k(String prefix, long number) {
        return prefix + number;
    }
}
