package W4;

import dagger.internal.DoubleCheck;

/** Scoped providers: dagger's DoubleCheck. */
public final class a_2 {
    @SuppressWarnings("deprecation")
    public static b_2 a(b_2 provider) {
        javax.inject.Provider<Object> scoped = DoubleCheck.provider((javax.inject.Provider<Object>) provider);
        return scoped::get;
    }
}
