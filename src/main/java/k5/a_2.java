package k5;

/** A parameterless action: kotlin.jvm.functions.Function0, also usable where an AdCompleteAction is asked for. */
public interface a_2 extends functions.AdCompleteAction {
}
