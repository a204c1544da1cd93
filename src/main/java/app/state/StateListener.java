package app.state;

/** Called once analytics is available; keeps the hub it serves (its body is not in the first commit). */
public final class StateListener {
    public final ServiceHub hub;

    public StateListener(ServiceHub hub) {
        this.hub = hub;
    }
}
