/*
 * ViewPager that stops claiming a gesture for page swipes once a second finger touches down. The
 * block lasts until the next ACTION_DOWN. Page changes go to a PdfPageChangeListener bound to this
 * pager.
 */
package com.talrevio.tech.pdfeditor.pdf.Document;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;


import callbacks.PageSelectionCallback;
import app.pdf.pageview.PdfPageChangeListener;

public final class PDSViewPager extends ViewPager {
    public boolean isSwipeAllowed = true;

    public PageSelectionCallback viewerListener;

    public PDSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hosting context becomes the listener only if it implements PageSelectionCallback;
        // otherwise viewerListener stays null.
        this.viewerListener = context instanceof PageSelectionCallback ? (PageSelectionCallback) context : null;
        setOnPageChangeListener(new PdfPageChangeListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        // Check if it's the start of a new touch sequence
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            isSwipeAllowed = true;
        }

        // If multiple touch points or swipe already disabled, block touch
        if (motionEvent.getPointerCount() > 1 || !isSwipeAllowed) {
            isSwipeAllowed = false;
            return false;
        }

        return super.onInterceptTouchEvent(motionEvent);
    }
}
