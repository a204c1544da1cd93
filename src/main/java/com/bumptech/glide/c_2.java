package com.bumptech.glide;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Material's TextAppearanceFontCallback with its two callbacks under the names the subclasses use. */
public abstract class c_2 extends TextAppearanceFontCallback {
    /** onFontRetrievalFailed */
    public abstract void P(int reason);

    /** onFontRetrieved */
    public abstract void R(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        P(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        R(typeface, fontResolvedSynchronously);
    }
}
