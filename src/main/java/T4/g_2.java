package T4;

/** Builds the application component once, on first use, and keeps it. */
public final class g_2 {
    public final W4.b_2 supplier;
    public volatile Object component;

    public g_2(W4.b_2 supplier) {
        this.supplier = supplier;
    }

    public Object a() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
