package functions;

/** A one-argument callback: kotlin.jvm.functions.Function1, under the list handlers' name. */
public interface Function1 extends UnaryCallback {
}
