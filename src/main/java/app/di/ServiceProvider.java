package app.di;

/**
 * Each get() builds a new object, and this class keeps no instance.
 */
public final class ServiceProvider implements W4.b_2 {
    @Override
    public Object get() {
        return new S4.h_2();
    }
}
