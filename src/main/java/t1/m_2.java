package t1;

/** An arithmetic step the compiler split out: (a - b) * c + d, the linear interpolation when d is b. */
public final class m_2 {
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
