package functions;

/** A parameterless action: kotlin.jvm.functions.Function0. */
public interface AdCompleteAction extends kotlin.jvm.functions.Function0<Object> {
}
