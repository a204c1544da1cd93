package app.pdf.pageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talrevio.tech.pdfeditor.pdf.Signature.SignatureView;

import app.pdf.listeners.AnnotationFocusListener;
import e5.f_2;

/**
 * The annotation's view lives in one of two places: directly on the page view when inactive, or
 * inside container next to deleteButton when active.
 */
public final class PdfAnnotation {
    public PdfPageView pdfView;
    public Context context;
    public ImageView content;
    public ImageButton deleteButton;
    public RelativeLayout container;
    public boolean active;
    public boolean editable;
    public float lastScale;
    public boolean dragPending;
    public float downX;
    public float downY;

    /**
     * Moves content back onto the page view at the container's position and drops the container
     * and delete button. When container is not on the page view, only the border and the active
     * flag are cleared.
     */
    public final void deactivate() {
        if ((Object) content instanceof SignatureView) {
            SignatureView signatureView = (SignatureView) (Object) content;
            f_2.a0(signatureView);
            int actualColor = signatureView.getActualColor();
            SignatureView signatureViewContent = (SignatureView) (Object) content;
            f_2.a0(signatureViewContent);
            signatureViewContent.setStrokeColor(actualColor);
        }
        RelativeLayout relativeLayout = container;
        f_2.a0(relativeLayout);
        if (relativeLayout.getParent() == (pdfView != null ? pdfView.getPageView() : null)) {
            View view = content;
            f_2.a0(view);
            RelativeLayout relativeLayout2 = container;
            f_2.a0(relativeLayout2);
            // Inside the container, content sits at (0, 0), so its page position is taken from the
            // container before the container is removed.
            view.setX(relativeLayout2.getX());
            View view2 = content;
            f_2.a0(view2);
            RelativeLayout relativeLayout3 = container;
            f_2.a0(relativeLayout3);
            view2.setY(relativeLayout3.getY());
            PdfPageView pdfPageView = pdfView;
            if (pdfPageView != null) {
                ViewGroup vG = pdfPageView.getPageView();
                if (vG != null) {
                    vG.removeView(container);
                }
            }
            ViewGroup vGg = container;
            f_2.a0(vGg);
            vGg.removeView(deleteButton);
            View view3 = content;
            f_2.a0(view3);
            ViewParent parent = view3.getParent();
            ViewGroup vGgg = container;
            if (parent == vGgg) {
                f_2.a0(vGgg);
                // A view can have only one parent, so content leaves container before it is added
                // to the page view.
                vGgg.removeView(content);
                PdfPageView pdfPageViewg = pdfView;
                if (pdfPageViewg != null) {
                    ViewGroup vG = pdfPageViewg.getPageView();
                    if (vG != null) {
                        vG.addView(content);
                    }
                }
                View contentView = content;
                f_2.a0(contentView);
                // Restores the focus listener that activate clears.
                contentView.setOnFocusChangeListener(new AnnotationFocusListener(this, 1));
            }
        }
        View view = content;
        f_2.a0(view);
        view.setBackground(null);
        active = false;
    }

    /**
     * Reverse of deactivate. If container already has a parent, the reparenting is skipped and
     * only the border is reapplied, so repeated calls don't add views twice.
     */
    public final void activate() {
        if ((Object) content instanceof SignatureView) {
            SignatureView signatureView = (SignatureView) (Object) content;
            f_2.a0(signatureView);
            int actualColor = signatureView.getActualColor();
            SignatureView signatureViewContent = (SignatureView) (Object) content;
            f_2.a0(signatureViewContent);
            signatureViewContent.setStrokeColor(actualColor);
        }
        RelativeLayout relativeLayout = container;
        if ((relativeLayout != null ? relativeLayout.getParent() : null) == null) {
            View view = content;
            ViewParent parent2 = view != null ? view.getParent() : null;
            PdfPageView pdfPageView = pdfView;
            if (parent2 == (pdfPageView != null ? pdfPageView.getPageView() : null)) {
                View view2 = content;
                if (view2 != null) {
                    // Removing a focused view clears its focus, so the listener is detached before
                    // the move and reattached in deactivate.
                    view2.setOnFocusChangeListener(null);
                }
                if (pdfPageView != null) {
                    ViewGroup vG = pdfPageView.getPageView();
                    if (vG != null) {
                        vG.removeView(content);
                    }
                }
                RelativeLayout vGg = container;
                if (vGg != null) {
                    vGg.addView(content);
                }
            }
            RelativeLayout vGgg = container;
            if (vGgg != null) {
                vGgg.addView(deleteButton);
            }
            RelativeLayout relativeLayoutg = container;
            if (relativeLayoutg != null) {
                View view3 = content;
                f_2.a0(view3);
                // The container takes over content's page position, then content is pinned to the
                // container's corner.
                relativeLayoutg.setX(view3.getX());
            }
            RelativeLayout relativeLayoutgg = container;
            if (relativeLayoutgg != null) {
                View view4 = content;
                f_2.a0(view4);
                relativeLayoutgg.setY(view4.getY());
            }
            View view21 = content;
            if (view21 != null) {
                view21.setX(0.0f);
            }
            View view5 = content;
            if (view5 != null) {
                view5.setY(0.0f);
            }
            int widh;
            int height;
            if ((Object) content instanceof SignatureView) {
                SignatureView signatureView = (SignatureView) (Object) content;
                f_2.a0(signatureView);
                int signatureViewCustomWdth = signatureView.getSignatureViewWidth();
                ImageButton imageButton = deleteButton;
                f_2.a0(imageButton);
                // The container is widened by half the delete button's measured width, e.g. 200 +
                // 48 / 2 = 224. A button not yet measured adds 0.
                widh = signatureViewCustomWdth + (imageButton.getMeasuredWidth() / 2);
                SignatureView signatureViewContent = (SignatureView) (Object) content;
                f_2.a0(signatureViewContent);
                height = signatureViewContent.getSignatureViewHeight();
            } else {
                View view6 = content;
                f_2.a0(view6);
                int width = view6.getLayoutParams().width;
                ImageButton imageButton2 = deleteButton;
                f_2.a0(imageButton2);
                widh = (imageButton2.getMeasuredWidth() / 2) + width;
                View view7 = content;
                f_2.a0(view7);
                height = view7.getLayoutParams().height;
            }
            RelativeLayout relativeLayoutContainer = container;
            f_2.a0(relativeLayoutContainer);
            relativeLayoutContainer.setLayoutParams(new RelativeLayout.LayoutParams(widh, height));
            PdfPageView pdfViewLocal = pdfView;
            if (pdfViewLocal != null) {
                ViewGroup vG = pdfViewLocal.getPageView();
                if (vG != null) {
                    vG.addView(container);
                }
            }
        }
        // A 2 px border in a resource color marks the annotation as active.
        GradientDrawable gradientDrawable = new GradientDrawable();
        Context context = this.context;
        f_2.a0(context);
        gradientDrawable.setStroke(2, F.k_2.getColor(context, 2131099733));
        View view = content;
        f_2.a0(view);
        view.setBackground(gradientDrawable);
        active = true;
    }
}
