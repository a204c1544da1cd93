package a2;

import X1.d_2;

/** DataTransport's transport context: where events go, at which priority (DataTransport is not part of this build). */
public final class i_2 {
    public final d_2 priority;

    public i_2(d_2 priority) {
        this.priority = priority;
    }

    /** The same context at another priority. */
    public final i_2 c(d_2 priority) {
        return new i_2(priority);
    }
}
