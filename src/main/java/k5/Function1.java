package k5;

/** A one-argument callback: kotlin.jvm.functions.Function1. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
