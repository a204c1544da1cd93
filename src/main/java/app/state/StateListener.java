/*
 * Keeps the ServiceHub passed to its constructor in a final public field.
 */
package app.state;

/** Called once analytics is available; keeps the hub it serves (it has no body of its own). */
public final class StateListener {
    public final ServiceHub hub;

    public StateListener(ServiceHub hub) {
        this.hub = hub;
    }
}
