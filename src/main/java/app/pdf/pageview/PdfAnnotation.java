/*
 * Represents one annotation on a page view. It holds a content view, possibly a SignatureView, a
 * delete button and a RelativeLayout container. When inactive, the content sits directly in the
 * page view. activate wraps the content and delete button in the container, places the container
 * at the content's old position and adds a border. deactivate reverses this: it puts the content
 * back at the container's position, removes the container and clears the border. Both methods set
 * the active flag. The dragPending flag is set by AnnotationLongClickListener.
 */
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
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PdfAnnotation {
    /**
     * Host page view; the methods below tolerate it being null when they look up the page view
     * group.
     */
    public PdfPageView pdfView;
    public Context context;
    public ImageView content;
    public ImageButton deleteButton;
    /**
     * Wraps the content and delete button while active; it has no parent while inactive.
     */
    public RelativeLayout container;
    public boolean active;
    public boolean editable;
    public float lastScale;
    /**
     * Set to true on long press by AnnotationLongClickListener.
     */
    public boolean dragPending;
    public float downX;
    public float downY;

    /**
     * Unwraps the annotation, the reverse of activate.
     */
    public final void deactivate() {
        // For a signature, its actual colour is written back as the stroke colour, the same step
        // activate takes.
        if ((Object) content instanceof SignatureView) {
            SignatureView signatureView = (SignatureView) (Object) content;
            Intrinsics.checkNotNull(signatureView);
            int actualColor = signatureView.getActualColor();
            SignatureView signatureViewContent = (SignatureView) (Object) content;
            Intrinsics.checkNotNull(signatureViewContent);
            signatureViewContent.setStrokeColor(actualColor);
        }
        RelativeLayout relativeLayout = container;
        Intrinsics.checkNotNull(relativeLayout);
        // Unwrapping happens only if the container is currently a child of the page view.
        if (relativeLayout.getParent() == (pdfView != null ? pdfView.getPageView() : null)) {
            View view = content;
            Intrinsics.checkNotNull(view);
            RelativeLayout relativeLayout2 = container;
            Intrinsics.checkNotNull(relativeLayout2);
            // Inside the container the content sits at 0,0, so it takes the container's page
            // position to stay in place.
            view.setX(relativeLayout2.getX());
            View view2 = content;
            Intrinsics.checkNotNull(view2);
            RelativeLayout relativeLayout3 = container;
            Intrinsics.checkNotNull(relativeLayout3);
            view2.setY(relativeLayout3.getY());
            PdfPageView pdfPageView = pdfView;
            if (pdfPageView != null) {
                ViewGroup pageView = pdfPageView.getPageView();
                if (pageView != null) {
                    // The container leaves the page and the delete button leaves the container.
                    pageView.removeView(container);
                }
            }
            ViewGroup containerGroup = container;
            Intrinsics.checkNotNull(containerGroup);
            containerGroup.removeView(deleteButton);
            View view3 = content;
            Intrinsics.checkNotNull(view3);
            ViewParent parent = view3.getParent();
            ViewGroup contentParent = container;
            // The content moves back to the page view only if the container is still its parent,
            // and it regains a focus listener in mode 1.
            if (parent == contentParent) {
                Intrinsics.checkNotNull(contentParent);
                contentParent.removeView(content);
                PdfPageView pageViewHost = pdfView;
                if (pageViewHost != null) {
                    ViewGroup pageView = pageViewHost.getPageView();
                    if (pageView != null) {
                        pageView.addView(content);
                    }
                }
                View contentView = content;
                Intrinsics.checkNotNull(contentView);
                contentView.setOnFocusChangeListener(new AnnotationFocusListener(this, 1));
            }
        }
        View view = content;
        Intrinsics.checkNotNull(view);
        // The border and active flag are cleared in every case, even when no unwrapping happened.
        view.setBackground(null);
        active = false;
    }

    /**
     * Wraps the content in the container with the delete button and adds a border.
     */
    public final void activate() {
        if ((Object) content instanceof SignatureView) {
            SignatureView signatureView = (SignatureView) (Object) content;
            Intrinsics.checkNotNull(signatureView);
            int actualColor = signatureView.getActualColor();
            SignatureView signatureViewContent = (SignatureView) (Object) content;
            Intrinsics.checkNotNull(signatureViewContent);
            signatureViewContent.setStrokeColor(actualColor);
        }
        RelativeLayout relativeLayout = container;
        // Wrapping is done only when the container has no parent. addView on a child that already
        // has a parent throws, so a repeated activate only refreshes the border and flag.
        if ((relativeLayout != null ? relativeLayout.getParent() : null) == null) {
            View view = content;
            ViewParent contentParentView = view != null ? view.getParent() : null;
            PdfPageView pdfPageView = pdfView;
            // The content moves into the container only if the page view is its parent; its focus
            // listener is removed while it is wrapped.
            if (contentParentView == (pdfPageView != null ? pdfPageView.getPageView() : null)) {
                View view2 = content;
                if (view2 != null) {
                    view2.setOnFocusChangeListener(null);
                }
                if (pdfPageView != null) {
                    ViewGroup pageView = pdfPageView.getPageView();
                    if (pageView != null) {
                        pageView.removeView(content);
                    }
                }
                RelativeLayout containerGroup = container;
                if (containerGroup != null) {
                    containerGroup.addView(content);
                }
            }
            RelativeLayout containerForButton = container;
            if (containerForButton != null) {
                // The delete button is added after the content, so it is drawn above it.
                containerForButton.addView(deleteButton);
            }
            RelativeLayout containerForX = container;
            if (containerForX != null) {
                View view3 = content;
                Intrinsics.checkNotNull(view3);
                // The container takes the content's position, then the content is reset to 0,0
                // inside it; deactivate undoes this pairing.
                containerForX.setX(view3.getX());
            }
            RelativeLayout containerForY = container;
            if (containerForY != null) {
                View view4 = content;
                Intrinsics.checkNotNull(view4);
                containerForY.setY(view4.getY());
            }
            View contentForX = content;
            if (contentForX != null) {
                contentForX.setX(0.0f);
            }
            View contentForY = content;
            if (contentForY != null) {
                contentForY.setY(0.0f);
            }
            int width;
            int height;
            // Width is the content width plus half the delete button's measured width, and height
            // is the content height. A 300-wide content and a 48-wide button give 324. A signature
            // uses its own reported size; other content uses its layout params.
            if ((Object) content instanceof SignatureView) {
                SignatureView signatureView = (SignatureView) (Object) content;
                Intrinsics.checkNotNull(signatureView);
                int signatureWidth = signatureView.getSignatureViewWidth();
                ImageButton imageButton = deleteButton;
                Intrinsics.checkNotNull(imageButton);
                width = signatureWidth + (imageButton.getMeasuredWidth() / 2);
                SignatureView signatureViewContent = (SignatureView) (Object) content;
                Intrinsics.checkNotNull(signatureViewContent);
                height = signatureViewContent.getSignatureViewHeight();
            } else {
                View view6 = content;
                Intrinsics.checkNotNull(view6);
                int contentWidth = view6.getLayoutParams().width;
                ImageButton imageButton2 = deleteButton;
                Intrinsics.checkNotNull(imageButton2);
                width = (imageButton2.getMeasuredWidth() / 2) + contentWidth;
                View view7 = content;
                Intrinsics.checkNotNull(view7);
                height = view7.getLayoutParams().height;
            }
            RelativeLayout relativeLayoutContainer = container;
            Intrinsics.checkNotNull(relativeLayoutContainer);
            relativeLayoutContainer.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            PdfPageView pdfViewLocal = pdfView;
            if (pdfViewLocal != null) {
                ViewGroup pageView = pdfViewLocal.getPageView();
                if (pageView != null) {
                    // The container joins the page view only after its size and position are set.
                    pageView.addView(container);
                }
            }
        }
        // The border is a 2-pixel stroke in a colour read from resources through the context,
        // which must be non-null here.
        GradientDrawable gradientDrawable = new GradientDrawable();
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        gradientDrawable.setStroke(2, ContextCompat.getColor(context, 2131099733));
        View view = content;
        Intrinsics.checkNotNull(view);
        view.setBackground(gradientDrawable);
        // active becomes true even when the container was already attached.
        active = true;
    }
}
