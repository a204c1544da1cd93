package com.google.android.datatransport.runtime;

/**
 * DataTransport's runtime (DataTransport is not part of this build, so it has no backend): its
 * uploader finds nothing to upload.
 */
public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        /** Uploads the events pending for the context. */
        public void upload(TransportContext context, int attemptNumber) {
        }
    }
}
