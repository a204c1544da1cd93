package S4;

/** Marker of the app's generated dependency graph. */
public interface e_2 {
}
