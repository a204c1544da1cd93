/*
 * Pairs an annotation with a starting x and y coordinate.
 */
package app.pdf.pageview;

public final class TouchPoint {
    public PdfAnnotation annotation;
    public float startX;
    public float startY;
}
