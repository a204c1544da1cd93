/*
 * Refreshes chip text after an asynchronous font load, for a target chosen by kind. Kind 0 wraps a
 * Chip; any other kind wraps a TextHelper whose delegate is a ChipDrawable. For the TextHelper,
 * both a failure and a non-synchronous success mark the text dirty and make the drawable remeasure
 * and redraw. For the Chip, only success has an effect: the text is set again and layout and
 * redraw are requested.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import text.TextDelegate;
import text.TextHelper;

import app.reflect.PrivateMembers;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            default: {
                TextHelper helper = (TextHelper) this.target;
                helper.textDirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegateRef.get();
                // The delegate can be null, in which case only the dirty flag changes.
                if (delegate == null) return;
                ChipDrawable drawable = (ChipDrawable) delegate;
                drawable.onTextSizeChange();
                drawable.invalidateSelf();
                return;
            }
            // Kind 0 falls through to the end of the method, so a failed font load leaves the Chip
            // unchanged.
            case 0:
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontChangedSynchronously) {
        switch (this.kind) {
            default: {
                // Returns early when the font changed synchronously, so only asynchronous arrivals
                // trigger the refresh.
                if (fontChangedSynchronously) return;
                TextHelper helper = (TextHelper) this.target;
                helper.textDirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegateRef.get();
                if (delegate == null) return;
                ChipDrawable drawable = (ChipDrawable) delegate;
                drawable.onTextSizeChange();
                drawable.invalidateSelf();
                return;
            }
            case 0:
        }
        Chip chip = (Chip) this.target;
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        // The drawable's text is used when its shouldDrawText returns true; otherwise the chip's
        // own current text is set back on it.
        chip.setText((Boolean) PrivateMembers.call(drawable, "shouldDrawText") ? drawable.getText() : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }
}
