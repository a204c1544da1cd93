/*
 * Holds a text-dirty flag and a weak reference to a TextDelegate.
 */
package text;

import java.lang.ref.WeakReference;

/**
 * The state of Material's TextDrawableHelper that its font callback works on, which the library
 * keeps private: whether the text must be measured again, and the drawable it measures for.
 */
public final class TextHelper {
    public boolean textDirty;
    public final WeakReference<TextDelegate> delegateRef;

    public TextHelper(TextDelegate delegate) {
        // The reference is weak, so readers must expect get() to return null once the delegate has
        // been collected.
        this.delegateRef = new WeakReference<>(delegate);
    }
}
