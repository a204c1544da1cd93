package l5;

/** Base of the decompiled lambda classes: kotlin.jvm.internal.Lambda. */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
