package a2;

import X1.g_2;

/**
 * DataTransport's transport (DataTransport is not part of this build, so it has no backend): an
 * event handed to it is dropped and reported scheduled.
 */
public final class r_2 {
    public final i_2 a;

    public r_2(i_2 a) {
        this.a = a;
    }

    public final void a(X1.a_2 event, g_2 callback) {
        callback.b(null);
    }
}
