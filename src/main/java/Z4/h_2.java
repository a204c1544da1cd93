package Z4;

/** kotlin.Pair under the decompiled names: b is first, c is second. */
public final class h_2 {
    public final Object b;
    public final Object c;

    public h_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
