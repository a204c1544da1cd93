/*
 * A long press requests focus for the view, sets the annotation's dragPending flag, and consumes
 * the event.
 */
package app.pdf.pageview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationLongClickListener implements View.OnLongClickListener {
    public final PdfAnnotation annotation;

    public AnnotationLongClickListener(PdfAnnotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.requestFocus();
        annotation.dragPending = true;
        // Returning true tells Android the long click was handled.
        return true;
    }
}
