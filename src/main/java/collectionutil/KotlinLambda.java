package collectionutil;

/** Base of the decompiled lambda classes: kotlin.jvm.internal.Lambda. */
public abstract class KotlinLambda extends kotlin.jvm.internal.Lambda<Object> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
