package app.factory;

/** Entry point through which the activity's component is fetched. */
public interface ComponentEntryPoint {
}
