package collectionutil;

/** A long shared between a task and the listener it hands it to (Kotlin's Ref.LongRef). */
public class r_2 {
    public long b;
}
