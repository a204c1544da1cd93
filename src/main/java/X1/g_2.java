package X1;

/** DataTransport's schedule callback: null once the event is scheduled, else the error. */
public interface g_2 {
    void b(Exception exception);
}
