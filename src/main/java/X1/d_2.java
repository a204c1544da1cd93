package X1;

/** DataTransport's event priority (DataTransport is not part of this build). */
public enum d_2 {
    HIGHEST
}
