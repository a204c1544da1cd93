package k5;

/** A two-argument callback: kotlin.jvm.functions.Function2. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
