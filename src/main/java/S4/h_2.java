package S4;

/** The lifecycle of an activity-retained component. */
public final class h_2 {
}
