package collectionutil;

/** Base of the decompiled lambda classes: kotlin.jvm.internal.Lambda (as KotlinLambda). */
public abstract class j_2 extends KotlinLambda {
    public j_2(int arity) {
        super(arity);
    }
}
