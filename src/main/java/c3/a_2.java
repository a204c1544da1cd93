package c3;

/** A Crashlytics report (a) with its session id (b) (Crashlytics is not part of this build). */
public final class a_2 {
    public final Object a;
    public final String b;

    public a_2(Object a, String b) {
        this.a = a;
        this.b = b;
    }
}
