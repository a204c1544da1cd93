/*
 * Immutable wrapper for one int colour; toString prints it in decimal, so color 255 gives
 * ColorOption(color=255).
 */
package tools;

/** One swatch of the signature sheet's colour lists. */
public final class ColorOption {
    public final int color;

    public ColorOption(int color) {
        this.color = color;
    }

    @Override
    public final String toString() {
        return "ColorOption(color=" + color + ")";
    }
}
