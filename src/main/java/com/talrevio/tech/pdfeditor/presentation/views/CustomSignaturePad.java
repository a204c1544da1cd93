/*
 * Turns touches into ink strokes and erasing, and redraws everything on each invalidate.
 * onTouchEvent builds the current path; on lift it copies the path with a snapshot of the active
 * paint into the completed lists, and while erasing it records each move as its own short segment.
 * onDraw interleaves those segments with the strokes. The two colour setters and setDrawSize also
 * rewrite stored paints, so those changes reach ink already drawn.
 */
package com.talrevio.tech.pdfeditor.presentation.views;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talrevio.tech.pdfeditor.R;


import java.util.ArrayList;
import java.util.List;

/**
 * Freehand drawing view. Each finished stroke's Path and Paint sit at the same index in
 * completedPaths and completedPaints, so the two lists must always grow together. Eraser segments
 * are kept apart, each with the count of strokes finished before it (eraserStarts), and are drawn
 * after those strokes, so they cover them but not the strokes drawn later.
 */
public final class CustomSignaturePad extends View {
    public static final int DEFAULT_VALUE = 0;
    public boolean eraserMode;
    public boolean isDrawing;
    public final Paint drawPaint = new Paint();
    public final Path currentPath = new Path();
    public final ArrayList completedPaths = new ArrayList();
    public final ArrayList completedPaints = new ArrayList();
    public final ArrayList undoneStrokes = new ArrayList();
    public int drawColor = Color.BLACK;
    /**
     * Field initializers run after the View constructor has set up the context, so getResources()
     * works here; this pixel size is the starting width for both paints.
     */
    public float drawSize = getResources().getDimensionPixelSize(R.dimen.med_brush);
    public final Paint eraserPaint = new Paint();
    public final ArrayList eraserStrokes = new ArrayList();
    /**
     * eraserStarts.get(k) is completedPaths.size() at the moment eraserStrokes.get(k) was
     * recorded; the two lists grow together.
     */
    public final ArrayList eraserStarts = new ArrayList();

    public CustomSignaturePad(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.drawPaint.setAntiAlias(true);
        this.drawPaint.setColor(this.drawColor);
        this.drawPaint.setStyle(Paint.Style.STROKE);
        this.drawPaint.setStrokeCap(Paint.Cap.ROUND);
        this.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        this.drawPaint.setStrokeWidth(this.drawSize);
        this.eraserPaint.setAntiAlias(true);
        // A transparent colour puts the eraser in CLEAR mode, so erasing removes ink instead of
        // painting over it.
        setEraserColor(Color.TRANSPARENT);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeWidth(this.drawSize);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes change what is drawn.
     */
    public final List<Path> getPaths() {
        return this.completedPaths;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Log.d("TAG", "onDraw:hghghjghj ");
        int size = this.completedPaths.size();
        int erased = 0;
        // Runs size+1 times; the extra pass with i == size only draws leftover eraser segments.
        // Example: strokes A and B, and a segment recorded with start 1 after A finished; it is
        // drawn at i=1, on top of A and under B.
        for (int i = 0; i <= size; i++) {
            // Segments made after strokes that were since undone are drawn last.
            for (; erased < this.eraserStrokes.size() && (i == size || (Integer) this.eraserStarts.get(erased) <= i); erased++) {
                Pair stroke = (Pair) this.eraserStrokes.get(erased);
                canvas.drawPath((Path) stroke.getFirst(), (Paint) stroke.getSecond());
            }
            if (i < size) {
                canvas.drawPath((Path) this.completedPaths.get(i), (Paint) this.completedPaints.get(i));
            }
        }
        // The stroke in progress is drawn last with the live paint, above everything else.
        if (this.isDrawing) {
            canvas.drawPath(this.currentPath, this.drawPaint);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        Path path = this.currentPath;
        // A new touch drops whatever was left in currentPath and starts from the touch point.
        if (action == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(x, y);
            this.isDrawing = true;
        } else {
            Paint paint = this.eraserPaint;
            if (action == MotionEvent.ACTION_UP) {
                // Copies keep the stroke fixed after currentPath is reset. In eraser mode the
                // entry still goes into completedPaths with a copy of eraserPaint, and since each
                // move restarted the path, it holds only the last point.
                Path strokePath = new Path(path);
                Paint strokePaint = new Paint(!this.eraserMode ? this.drawPaint : paint);
                this.completedPaths.add(strokePath);
                this.completedPaints.add(strokePaint);
                path.reset();
                this.isDrawing = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Each move becomes its own segment from the previous point to this one, tagged
                // with the number of strokes finished so far; the path restarts here so the next
                // segment joins on.
                if (this.eraserMode) {
                    Path eraserPath = new Path(path);
                    eraserPath.lineTo(x, y);
                    this.eraserStrokes.add(new Pair(eraserPath, new Paint(paint)));
                    this.eraserStarts.add(this.completedPaths.size());
                    path.reset();
                    path.moveTo(x, y);
                } else {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    path.lineTo(x, y);
                }
            }
        }
        invalidate();
        return true;
    }

    public final void setBgColor(int color) {
        setBackgroundColor(color);
        // The eraser takes the background colour; a transparent one switches it back to CLEAR.
        setEraserColor(color);
        invalidate();
        invalidate();
    }

    public final void setDrawColor(int color) {
        this.drawColor = color;
        this.drawPaint.setColor(color);
        int size = this.completedPaints.size();
        // Every stored paint is recoloured, including the copies of eraserPaint added when an
        // eraser gesture ends.
        for (int index = 0; index < size; index++) {
            ((Paint) this.completedPaints.get(index)).setColor(color);
        }
        invalidate();
    }

    public final void setDrawSize(float size) {
        this.drawSize = size;
        this.drawPaint.setStrokeWidth(size);
        int count = this.completedPaints.size();
        // The new width reaches every stored stroke paint but not the eraser segments, which keep
        // their recorded width.
        for (int i = 0; i < count; i++) {
            ((Paint) this.completedPaints.get(i)).setStrokeWidth(size);
        }
        invalidate();
    }

    public final void setEraserColor(int color) {
        // Only the alpha decides: any colour with zero alpha selects CLEAR and leaves
        // eraserPaint's colour unchanged.
        if (Color.alpha(color) == 0) {
            this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            this.eraserPaint.setColor(color);
            this.eraserPaint.setXfermode(null);
        }
        int size = this.eraserStrokes.size();
        for (int i = 0; i < size; i++) {
            Pair stroke = (Pair) this.eraserStrokes.get(i);
            Path path = (Path) stroke.getFirst();
            Paint paint = (Paint) stroke.getSecond();
            // Stored eraser paints take the new colour and switch to or from CLEAR with eraserPaint,
            // so erased ink stays erased on the new background.
            paint.setColor(color);
            paint.setXfermode(this.eraserPaint.getXfermode());
            this.eraserStrokes.set(i, new Pair(path, paint));
        }
        invalidate();
    }

    public final void setEraserMode(boolean eraserMode) {
        // Affects only later gestures; strokes already recorded keep their paints.
        this.eraserMode = eraserMode;
    }

    public final void setEraserSize(float size) {
        // Only eraserPaint changes, so segments already recorded keep their width.
        this.eraserPaint.setStrokeWidth(size);
        invalidate();
    }
}
