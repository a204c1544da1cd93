/*
 * Shows one PDF page for editing: a FIT_XY image of the rendered page plus one ImageView per
 * element, all inside a RelativeLayout overlay. The overlay is scaled from its top-left corner and
 * scrolled by an enclosing frame. The first render waits for onSizeChanged. pageBounds and the two
 * matrices must be set before addElement or refit use them, and refit recomputes them when the
 * page area resizes. Zoom is clamped to 1 to 3, and scrolling to the part of the zoomed overlay
 * that sticks out. Only one annotation is selected at a time; taps, refits and new drags end the
 * selection.
 */
package app.pdf.pageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;

import app.pdf.document.PdfPage;
import app.pdf.listeners.AnnotationFocusListener;
import app.pdf.touch.PageTouchListener;
import app.pds.PdsElement;

/**
 * One page in the editor: the rendered page image and the elements over it, inside a scroll
 * container that pans and zooms. The page sits inside pageBounds; viewToPageMatrix and
 * pageToViewMatrix map between view pixels and page units.
 */
public final class PdfPageView extends FrameLayout {
    /**
     * Upper zoom bound. applyScale clamps scale into 1 to 3, so zooming never shrinks the page
     * below its fitted size.
     */
    private static final float MAX_SCALE = 3.0f;

    public final Context ctx;
    private final NewPdfModuleFragment documentViewer;
    public final PdfPage currentPage;
    public final PageHolder pageHolder = new PageHolder(this);
    public PageRenderTask loadTask;
    /**
     * Non-null while a re-render runs. While it is set, refreshRender only sets rerenderPending
     * and does not start a second task.
     */
    public PageRenderTask pendingRenderTask;
    public boolean rerenderPending;

    public final View scrollContainer;
    public final View pageContainer;
    public final View dragLayer;
    public final View loadingView;
    public final ViewGroup overlayLayout;
    private final ImageView pageImage;

    public float scale = 1.0f;
    public float previousScale = 1.0f;
    public float renderedScale = 1.0f;
    public PointF startPoint = new PointF(0.0f, 0.0f);
    public PointF midPoint = new PointF(0.0f, 0.0f);
    public int dragX;
    public int dragY;
    public int maxScrollX;
    public final OverScroller scroller;
    public long lastScaleEndTime;
    public boolean skipFirstScroll;
    public boolean pendingScrollSkip;

    public SizeF initialImageSize;
    /**
     * Where the page image sits in the unscaled overlay, in view pixels. Its aspect ratio matches
     * the page's.
     */
    public RectF pageBounds;
    /**
     * Maps overlay pixels to page units; pageToViewMatrix does the reverse. refit rebuilds both in
     * place, so anything holding the same Matrix object, such as PageViewer, sees the change.
     */
    public Matrix viewToPageMatrix;
    public Matrix pageToViewMatrix;

    public PdfAnnotation selectedAnnotation;
    public View selectedView;
    public float lastX = -1.0f;
    public float lastY = -1.0f;
    public ImageView dragImage;

    public PdfPageView(Context context, NewPdfModuleFragment documentViewer, PdfPage page) {
        super(context);
        this.ctx = context;
        this.documentViewer = documentViewer;
        this.currentPage = page;
        this.scroller = new OverScroller(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout scrollFrame = new FrameLayout(context);
        RelativeLayout overlay = new RelativeLayout(context);
        // With the pivot at the top-left, scaling grows the overlay right and down. That is why
        // the scroll range starts at 0 and only extends in the positive direction.
        overlay.setPivotX(0.0f);
        overlay.setPivotY(0.0f);
        pageImage = new ImageView(context);
        pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
        overlay.addView(pageImage, new RelativeLayout.LayoutParams(0, 0));
        scrollFrame.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(scrollFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(context);
        addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        this.scrollContainer = scrollFrame;
        // pageContainer is this view itself, and dragLayer is the same overlay as overlayLayout.
        this.pageContainer = this;
        this.overlayLayout = overlay;
        this.dragLayer = overlay;
        this.loadingView = progress;
    }

    public final NewPdfModuleFragment getDocumentViewer() {
        return documentViewer;
    }

    public final PdfPage getPage() {
        return currentPage;
    }

    public final ViewGroup getPageView() {
        return overlayLayout;
    }

    public final float getScaleFactor() {
        return scale;
    }

    public final RectF getBounds() {
        return pageBounds;
    }

    public final Matrix getPageMatrix() {
        return viewToPageMatrix;
    }

    public final void setInitialImageSize(SizeF size) {
        initialImageSize = size;
    }

    /** The first render starts once the view has a size to fit the page into. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The loadTask check makes this a one-shot. Later size changes go through onMeasure and
        // refit. For example, a 1080×1800 view starts a render at scale 1 into 1080×1800.
        if (loadTask == null && w > 0 && h > 0 && currentPage != null) {
            loadTask = new PageRenderTask(currentPage, new SizeF(w, h), 1.0f, new PageRenderCallback(this, 0));
            loadTask.execute();
        }
    }

    /**
     * A page area that changes size once the page is shown (a resized window) gets the page fitted
     * to it at once, before the children are measured, as the first render fits it; a sharp
     * bitmap for the new size follows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Refits only after the page has been shown (pageBounds set and a width known), and only
        // when both sizes are exact and differ from the current ones. AT_MOST or UNSPECIFIED
        // measure passes are left alone.
        if (pageBounds != null && getWidth() > 0 && w > 0 && h > 0 && (w != getWidth() || h != getHeight())
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            refit(w, h);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void refit(int w, int h) {
        if (selectedAnnotation != null) {
            selectedAnnotation.deactivate();
            selectedAnnotation = null;
            selectedView = null;
        }
        // Zoom and scroll go back to the fitted state, because the old offsets belong to the old
        // size.
        scale = 1.0f;
        overlayLayout.setScaleX(1.0f);
        overlayLayout.setScaleY(1.0f);
        maxScrollX = 0;
        scrollContainer.scrollTo(0, 0);
        documentViewer.pageAreaHeight = h;
        scrollContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
        // Fits the page by aspect ratio. Example: a 600×800 page (ratio 0.75) into w=1000, h=1000.
        // Since 0.75 < 1.0, fitWidth = 750 and fitHeight = 1000, and pageBounds becomes 125,0 to
        // 875,1000, centred horizontally.
        float ratio = pageBounds.width() / pageBounds.height();
        float fitWidth = ratio >= (float) w / h ? w : ratio * h;
        float fitHeight = fitWidth / ratio;
        pageBounds = new RectF((w - fitWidth) / 2.0f, (h - fitHeight) / 2.0f, (w + fitWidth) / 2.0f, (h + fitHeight) / 2.0f);
        SizeF pageSize = currentPage.getPageSize();
        // viewToPage subtracts the bounds' corner and then scales by page size over bounds size;
        // pageToView applies the inverse steps in reverse order. Continuing the example with a
        // 600-unit-wide page, view x 875 maps to (875 − 125) × 600/750 = 600.
        viewToPageMatrix.reset();
        viewToPageMatrix.postTranslate(-pageBounds.left, -pageBounds.top);
        viewToPageMatrix.postScale(pageSize.getWidth() / pageBounds.width(), pageSize.getHeight() / pageBounds.height());
        pageToViewMatrix.reset();
        pageToViewMatrix.postScale(pageBounds.width() / pageSize.getWidth(), pageBounds.height() / pageSize.getHeight());
        pageToViewMatrix.postTranslate(pageBounds.left, pageBounds.top);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(pageBounds.width()), Math.round(pageBounds.height()));
        pageImage.setLayoutParams(params);
        pageImage.setX(pageBounds.left);
        pageImage.setY(pageBounds.top);
        // Elements that already have an on-screen view are re-placed from their page-unit rect.
        // Elements without an elementViewer are skipped.
        for (Object item : currentPage.elements) {
            PdsElement element = (PdsElement) item;
            if (element.elementViewer != null) {
                RectF rect = new RectF(element.rect);
                pageToViewMatrix.mapRect(rect);
                View content = element.elementViewer.elementView;
                content.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(rect.width()), Math.round(rect.height())));
                content.setX(rect.left);
                content.setY(rect.top);
            }
        }
        // Posted, so the new bitmap is requested after this layout pass, when getWidth and
        // getHeight report the new size.
        post(this::refreshRender);
    }

    /** Shows the bitmap over the page bounds, whatever scale it was rendered at. */
    public static void showPageBitmap(PdfPageView view, Bitmap bitmap) {
        // Needs pageBounds to be set. The image keeps its unscaled layout size, and the overlay's
        // scale provides the zoom.
        RectF bounds = view.pageBounds;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(bounds.width()), Math.round(bounds.height()));
        view.pageImage.setLayoutParams(params);
        view.pageImage.setX(bounds.left);
        view.pageImage.setY(bounds.top);
        view.pageImage.setImageBitmap(bitmap);
    }

    /** Puts the element's bitmap over the page at its rect, mapped to view pixels. */
    public final void addElement(PdsElement element) {
        // The rect is copied before mapping, so element.rect stays in page units. Example: a
        // pageToView scale of 1.25 with bounds left at 125 turns page x 100 into view x 250.
        RectF rect = new RectF(element.rect);
        pageToViewMatrix.mapRect(rect);
        ImageView content = new ImageView(ctx);
        content.setImageBitmap(element.bitmap);
        content.setScaleType(ImageView.ScaleType.FIT_XY);
        content.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(rect.width()), Math.round(rect.height())));
        content.setX(rect.left);
        content.setY(rect.top);
        content.setTag(element);
        // Focusable in touch mode, so touch input can give it focus, which AnnotationFocusListener
        // turns into a selection.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        PdfAnnotation annotation = new PdfAnnotation();
        annotation.pdfView = this;
        annotation.context = ctx;
        annotation.content = content;
        annotation.container = new RelativeLayout(ctx);
        annotation.deleteButton = new ImageButton(ctx);
        annotation.editable = true;
        // All three listeners share this one PdfAnnotation, so state set by one of them, such as
        // dragPending, is seen by the others.
        content.setOnLongClickListener(new AnnotationLongClickListener(annotation));
        content.setOnFocusChangeListener(new AnnotationFocusListener(annotation, 1));
        content.setOnTouchListener(new PageTouchListener(annotation));
        // ElementViewer keeps this view's pageToViewMatrix object, the same one refit later resets
        // in place.
        element.elementViewer = new PdsElement.ElementViewer(content, this);
        overlayLayout.addView(content);
    }

    public final void refreshRender() {
        if (pendingRenderTask != null) {
            rerenderPending = true;
            return;
        }
        pendingRenderTask = new PageRenderTask(currentPage, new SizeF(getWidth(), getHeight()), scale, new PageRenderCallback(this, 1));
        pendingRenderTask.execute();
    }

    public final void beginScale(float focusX, float focusY) {
        previousScale = scale;
        midPoint.set(focusX, focusY);
    }

    public final void applyScale(float factor) {
        // Multiplies, then clamps. Example: scale 2.5 with factor 1.4 gives 3.5, clamped to 3.0;
        // scale 1.2 with factor 0.5 gives 0.6, clamped to 1.0.
        scale = Math.max(1.0f, Math.min(scale * factor, MAX_SCALE));
        overlayLayout.setScaleX(scale);
        overlayLayout.setScaleY(scale);
        updateLayout();
    }

    /** The page grows from its top-left corner, so the scroll range is what sticks out. */
    public final void updateLayout() {
        // Example: width 1000 at scale 2.0 gives maxScrollX 1000. Scrolling again to the current
        // position clamps it into the new, possibly smaller, range.
        maxScrollX = Math.round(getWidth() * (scale - 1.0f));
        scrollContentTo(scrollContainer.getScrollX(), scrollContainer.getScrollY());
    }

    public static int maxScrollY(PdfPageView view) {
        return Math.round(view.getHeight() * (view.scale - 1.0f));
    }

    public final void scrollContentTo(int x, int y) {
        // Both axes are clamped between 0 and their maximum, so at scale 1 every request ends at
        // 0,0.
        scrollContainer.scrollTo(Math.max(0, Math.min(x, maxScrollX)), Math.max(0, Math.min(y, maxScrollY(this))));
    }

    @Override
    public void computeScroll() {
        // Flings run through the OverScroller. Each frame scrolls to its current, clamped position
        // and asks for another frame until the fling finishes.
        if (scroller.computeScrollOffset()) {
            scrollContentTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /** A tap on the page outside the elements ends the selection. */
    public static void handleTap(PdfPageView view, MotionEvent event, boolean longPress) {
        if (view.selectedAnnotation != null) {
            view.selectedAnnotation.deactivate();
            view.selectedAnnotation = null;
            view.selectedView = null;
        }
    }

    public final void updateAnnotationLayout(PdfAnnotation annotation) {
        annotation.container.requestLayout();
    }

    /** Ends the selection of any other element before one is dragged. */
    public final void prepareDrag() {
        // Only deactivates. selectedAnnotation still points at the old annotation until finishDrag
        // replaces it.
        if (selectedAnnotation != null) {
            selectedAnnotation.deactivate();
        }
    }

    /** The dropped element stays selected. */
    public final void finishDrag(PdfAnnotation annotation) {
        // Clears the long-press flag, makes the dropped annotation the selection, and tells the
        // fragment that editing is on.
        annotation.dragPending = false;
        selectedAnnotation = annotation;
        selectedView = annotation.container;
        documentViewer.setEditing(true);
    }

    /** PdfPageChangeListener reaches the page view of the focused page through here. */
    public static final class PageHolder {
        public final PdfPageView page;

        public PageHolder(PdfPageView page) {
            this.page = page;
        }
    }
}
