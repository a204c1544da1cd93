package com.google.android.datatransport;

/** DataTransport's event priority (DataTransport is not part of this build). */
public enum Priority {
    /**
     * Only HIGHEST exists here; DataTransport's enum also has DEFAULT and VERY_LOW.
     */
    HIGHEST
}
