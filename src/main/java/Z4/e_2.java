package Z4;

/** kotlin.Lazy under the name some decompiled callers use. */
public interface e_2<T> extends kotlin.Lazy<T> {
}
