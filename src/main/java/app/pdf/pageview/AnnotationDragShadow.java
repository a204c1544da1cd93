/*
 * Supplies Android's drag shadow for an annotation drag: onProvideShadowMetrics sets the shadow
 * size and touch point from sizes multiplied by the page view's current scale factor, and
 * onDrawShadow draws nothing on the canvas.
 */
package app.pdf.pageview;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationDragShadow extends View.DragShadowBuilder {
    public final int baseWidth;
    public final int baseHeight;
    public final PdfAnnotation annotation;

    public AnnotationDragShadow(PdfAnnotation annotation, View container, int baseWidth, int baseHeight) {
        super(container);
        this.annotation = annotation;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    public void onProvideShadowMetrics(Point point, Point point2) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(point2, "point2");
        super.onProvideShadowMetrics(point, point2);
        // The touch point is the base size times the scale, so a 40x20 base at scale 2 puts it at
        // 80,40.
        point2.set((int) (baseWidth * annotation.pdfView.getScaleFactor()), (int) (baseHeight * annotation.pdfView.getScaleFactor()));
        // The shadow size is the builder's view size scaled the same way.
        point.set((int) (getView().getWidth() * annotation.pdfView.getScaleFactor()), (int) (getView().getHeight() * annotation.pdfView.getScaleFactor()));
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
}
