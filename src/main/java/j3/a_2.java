package j3;

/**
 * Crashlytics' settings for on-demand reports (Crashlytics is not part of this build): d the
 * upload rate per minute, e the backoff base, f the backoff step in seconds.
 */
public final class a_2 {
    public final double d;
    public final double e;
    public final int f;

    public a_2(double d, double e, int f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
