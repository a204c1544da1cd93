package Z4;

/** kotlin.Lazy as e5.f_2.T0 hands it out. */
public interface l_2<T> extends e_2<T> {
}
