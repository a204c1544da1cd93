package S4;

/** The activity component as an entry point. */
public interface a_2 extends app.factory.ComponentEntryPoint {
}
