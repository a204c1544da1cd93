package functions;

/** A two-argument callback: kotlin.jvm.functions.Function2, under the list updaters' name. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
