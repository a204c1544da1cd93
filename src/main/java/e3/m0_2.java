package e3;

/** DataTransport's log tag for a class name (DataTransport is not part of this build). */
public final class m0_2 {
    public static String e0(String tag) {
        return "TRuntime." + tag;
    }
}
