package text;

/**
 * The drawable a TextHelper measures text for (in Material, TextDrawableHelper's delegate, which
 * the library keeps private).
 */
public interface TextDelegate {
}
