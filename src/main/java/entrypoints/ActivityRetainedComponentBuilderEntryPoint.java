package entrypoints;

/** Marker of the app's generated dependency graph. */
public interface ActivityRetainedComponentBuilderEntryPoint {
}
