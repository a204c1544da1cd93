package V4;

/** Holds a component, built on the first call of a(). */
public interface b_2 {
    Object a();
}
