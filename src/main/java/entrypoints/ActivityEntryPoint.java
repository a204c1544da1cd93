package entrypoints;

/** The activity component as an entry point. */
public interface ActivityEntryPoint extends app.factory.ComponentEntryPoint {
}
