package X1;

/** A DataTransport event: a payload and its priority (DataTransport is not part of this build). */
public final class a_2 {
    public final Object payload;
    public final d_2 priority;

    public a_2(Object payload, d_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
