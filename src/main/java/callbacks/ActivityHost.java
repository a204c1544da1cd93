package callbacks;

/** The activity that hosts the app's screens (MainActivity). */
public interface ActivityHost {
}
