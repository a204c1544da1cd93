package k5;

/** A one-argument callback: kotlin.jvm.functions.Function1. */
public interface l_2 extends functions.UnaryCallback {
}
