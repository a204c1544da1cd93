package Z4;

/** kotlin.Unit, the value that Unit-returning lambdas hand back. */
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
