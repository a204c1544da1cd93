package k5;

/** A three-argument callback (kotlin.jvm.functions.Function3) whose body the decompiled Java names a. */
public interface q_2 extends functions.TernaryCallback {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}
