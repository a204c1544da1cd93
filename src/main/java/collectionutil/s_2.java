package collectionutil;

/** A value shared between a task and the listener it hands it to (Kotlin's Ref.ObjectRef). */
public class s_2 {
    public Object b;
}
