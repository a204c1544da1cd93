package a2;

/**
 * DataTransport's runtime (DataTransport is not part of this build, so it has no backend): its
 * uploader (d) finds nothing to upload.
 */
public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public final Uploader d = new Uploader();

    public static t_2 a() {
        return INSTANCE;
    }

    public static final class Uploader {
        /** Uploads the events pending for the context. */
        public void a(i_2 context, int attemptNumber) {
        }
    }
}
