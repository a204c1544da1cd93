/*
 * Ties an element view's focus to the page's selection. Gaining focus activates the annotation and
 * records it, and its container, as the page view's selected annotation and view. Losing focus
 * deactivates it but leaves those two fields as they are.
 */
package app.pdf.listeners;

import android.view.View;

import app.pdf.pageview.PdfAnnotation;

/** Mode 1: an element that gains focus is selected (activated), one that loses it is deselected. */
public final class AnnotationFocusListener implements View.OnFocusChangeListener {
    public final PdfAnnotation annotation;
    public final int mode;

    public AnnotationFocusListener(PdfAnnotation annotation, int mode) {
        this.annotation = annotation;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            annotation.activate();
            annotation.pdfView.selectedAnnotation = annotation;
            annotation.pdfView.selectedView = annotation.container;
        } else {
            annotation.deactivate();
        }
    }
}
