package functions;

/** A three-argument callback: kotlin.jvm.functions.Function3. */
public interface TernaryCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
