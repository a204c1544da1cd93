/*
 * Image view for a placed signature. It remembers the colour it was last given, so getActualColor
 * returns it.
 */
package com.talrevio.tech.pdfeditor.pdf.Signature;

import android.content.Context;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

/** A signature shown on a page, drawn in one ink colour that can be tinted. */
public final class SignatureView extends AppCompatImageView {
    /**
     * The constructor only stores the colour. The tint is applied only when setStrokeColor runs.
     */
    private int actualColor;

    public SignatureView(Context context, int color) {
        super(context);
        this.actualColor = color;
    }

    public final int getActualColor() {
        return actualColor;
    }

    public final void setStrokeColor(int color) {
        actualColor = color;
        // SRC_IN keeps the image's alpha and replaces its colour, so every stroke takes the new
        // colour.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public final int getSignatureViewWidth() {
        // The layout-params width is used when set, because it is known before layout, while
        // getWidth is 0 until then. It may be a negative MATCH_PARENT or WRAP_CONTENT constant.
        return getLayoutParams() != null ? getLayoutParams().width : getWidth();
    }

    public final int getSignatureViewHeight() {
        return getLayoutParams() != null ? getLayoutParams().height : getHeight();
    }
}
