package T4;

/** Marker of the app's generated dependency graph. */
public interface c_2 {
}
