/*
 * The constructor prepares a lazily inflated binding and a lazily resolved shared view model, and
 * registers the image picker before the fragment is created. onCreateView wires the buttons to
 * numbered click listeners and opens a pdfUri argument at once. loadPdf fills pdfDocument and the
 * pager's adapter. showPreview finds the visible page view through currentPageView, which matches
 * child PageViewFragments against the page at the pager's position. It then puts the new element
 * into both the page model and the view and sets editing to true.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.io.InputStream;

import kotlin.Lazy;

import ui.binding.FragmentNewPdfModuleBinding;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import utils.ViewUtils;


import callbacks.PageSelectionCallback;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.ModuleViewInflater;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import app.pdf.document.PdfDocument;
import app.pdf.document.PdfPage;
import app.pdf.pageview.PageViewFragment;
import app.pdf.pageview.PdfPageAdapter;
import app.pdf.pageview.PdfPageView;
import app.pds.PdsElement;
import app.pds.PdsElementType;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Editor screen: a picked PDF opens into PDSViewPager, one PageViewFragment per page, and text,
 * images and signatures are placed on the current page as elements that can be dragged. Saving
 * stamps them into a copy of the file.
 */
public final class NewPdfModuleFragment extends Fragment implements PageSelectionCallback {
    public static final int DEFAULT_POSITION = 0;
    public static final int INDEX = 0;
    /**
     * Holds the binding, inflated on the first getBinding call; every view access goes through it.
     */
    public final Lazy bindingDelegate;
    /**
     * sharedViewModelLazy, sharedViewModelDelegate and sharedViewModel are the same Lazy object
     * under three static types.
     */
    public final Lazy sharedViewModelLazy;
    public final Lazy sharedViewModelDelegate;
    public final Lazy<SharedViewModel> sharedViewModel;
    /**
     * Set in the constructor because registerForActivityResult must be called before the fragment
     * reaches the created state.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Last path segment of the opened Uri, set by loadPdf; it may be null for a Uri without a
     * path.
     */
    public String fileName;
    public String pdfName;
    public String filePath;
    /**
     * Null until loadPdf succeeds. onCreateView checks it so that a recreated view does not reopen
     * the file, and currentPageView returns null while it is unset.
     */
    public PdfDocument pdfDocument;
    /**
     * Points to the same object as pdfDocument after loadPdf, not a copy.
     */
    public PdfDocument pageDocument;
    public int pageAreaHeight;
    /**
     * Set to true by showPreview each time an element is added.
     */
    public boolean editing;

    /** Message 1 hides the page number shown after a page change. */
    public final Handler pageIndicatorHandler = new Handler(Looper.getMainLooper(), message -> {
        // The view check drops messages that arrive after the fragment's view is gone, so a stale
        // binding is not touched.
        if (message.what == 1 && getView() != null) {
            getBinding().pageNumberLayout.setVisibility(View.GONE);
        }
        // Returns true for every message, so the handler consumes it whether or not it hid
        // anything.
        return true;
    });

    public final FragmentNewPdfModuleBinding getBinding() {
        // The first call inflates through the lazy; every later call returns that same binding
        // object.
        return (FragmentNewPdfModuleBinding) bindingDelegate.getValue();
    }

    @SuppressWarnings("unchecked")
    public NewPdfModuleFragment() {
        super();
        // Kind 0 of ModuleViewInflater produces the binding; nothing is inflated until getBinding
        // first runs.
        bindingDelegate = LazyKt.lazy(new ModuleViewInflater(this, 0));
        // The owner producer is itself lazy, so the view model's owner is looked up only when the
        // view model is first read.
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 5));
        // The three producers fill the store, creation-extras and factory slots in that order. All
        // of them come from the same owner, so this fragment shares the view model with that
        // owner's other users.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 10),
                new ViewModelOwnerLambda(ownerProducer, 11),
                new FragmentViewModelStore(this, ownerProducer, 5)
        );
        sharedViewModelDelegate = sharedViewModelLazy;
        // The double cast changes only the static type to Lazy<SharedViewModel>; the object is the
        // same.
        sharedViewModel = (Lazy<SharedViewModel>) (Object) sharedViewModelLazy;
        // A picked picture is placed on the current page like rendered text.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    // A null Uri means the picker was closed without a choice, so nothing is
                    // added.
                    if (uri == null) {
                        return;
                    }
                    // try-with-resources closes the stream even when decoding throws.
                    try (InputStream stream = requireContext().getContentResolver().openInputStream((Uri) uri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // decodeStream returns null for data it cannot decode; that case adds
                        // nothing and shows no toast.
                        if (bitmap != null) {
                            // The same dimension is passed as width and height, so the picture is
                            // fitted into a square with its proportions kept.
                            showPreview(bitmap, getResources().getDimension(2131166702), getResources().getDimension(2131166702));
                        }
                    } catch (Exception e) {
                        // Any exception, such as an unopenable Uri or no current page context,
                        // ends in a toast instead of a crash.
                        ViewUtils.showToast(this, "Failed to load image");
                    }
                }
        );
        // Throws NullPointerException with this message if the launcher were null.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        pickImageLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Page changes in the pager are reported to this fragment.
        getBinding().viewPager.viewerListener = this;
        // The kind given to NewPdfModuleClickListener selects which action it runs; all of them
        // act on this fragment.
        getBinding().choosePdf.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 0));
        getBinding().itemList.actionView.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 1));
        getBinding().saveBar.saveButton.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 2));
        getBinding().listItem.c.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 6)); // addImageLayout -> default (image picker)
        getBinding().listItem.d.setOnClickListener(new app.font.typeface.ClickHandler(4, this, getBinding().listItem)); // addSignLayout -> ToolSheetFragment
        getBinding().listItem.e.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 5)); // addTextLayout -> text dialog
        getBinding().cardBottom.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 3)); // after saving: save again
        getBinding().cardAction.setOnClickListener(new app.coroutines.NewPdfModuleClickListener(this, 4)); // after saving: home
        // Opened from the viewer's Edit button with the file under "pdfUri": show it at once, as
        // picking a PDF does.
        Bundle arguments = getArguments();
        String pdfUri = arguments != null ? arguments.getString("pdfUri") : null;
        // The pdfDocument check keeps a recreated view from reopening a file that is already
        // loaded.
        if (pdfUri != null && pdfDocument == null) {
            loadPdf(Uri.parse(pdfUri));
            // Only a successful open swaps the picker button and animation for the page area and
            // item bar. After a failure loadPdf has shown a toast and the picker stays.
            if (pdfDocument != null) {
                getBinding().choosePdf.setVisibility(View.GONE);
                getBinding().lottie.setVisibility(View.GONE);
                getBinding().frameContainer.setVisibility(View.VISIBLE);
                getBinding().listItem.getRoot().setVisibility(View.VISIBLE);
            }
        }
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The system back taps the header's back icon, as on the other screens.
        ViewUtils.handleBackPress(this, new ModuleViewInflater(this, 1));
    }

    /** Opens the PDF and gives the pager one page view per page. */
    public final void loadPdf(Uri uri) {
        // Any exception from the PdfDocument constructor leaves pdfDocument as it was, possibly
        // null, and shows a toast.
        try {
            pdfDocument = new PdfDocument(requireContext().getContentResolver(), uri);
        } catch (Exception e) {
            ViewUtils.showToast(this, "Failed to open file");
            return;
        }
        pageDocument = pdfDocument;
        fileName = uri.getLastPathSegment();
        // The adapter gets the page count and the child fragment manager, so page fragments are
        // children of this fragment, which is what currentPageView searches.
        getBinding().viewPager.setAdapter(new PdfPageAdapter(getChildFragmentManager(), pdfDocument.pageCount));
    }

    /** While saving, the wait text and progress bar show. */
    public final void showLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        getBinding().textWait.setVisibility(visibility);
        getBinding().pgBar.setVisibility(visibility);
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * Adds the bitmap as a new element in the middle of the current page, fitted into width x
     * height view pixels with its proportions kept.
     */
    public final void showPreview(Bitmap bitmap, float width, float height) {
        PdfPageView pageView = currentPageView();
        // Nothing is added if no page view matches the current item or its page bounds are not
        // known yet.
        if (pageView == null || pageView.pageBounds == null) {
            return;
        }
        // The smaller scale factor keeps the whole bitmap inside the box. For example, a 400x200
        // bitmap in a 100x100 box gives min(0.25, 0.5) = 0.25, which is 100x50.
        float fit = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float w = bitmap.getWidth() * fit;
        float ht = bitmap.getHeight() * fit;
        RectF bounds = pageView.pageBounds;
        // The rectangle is w by ht around the centre of the page bounds, still in view
        // coordinates.
        RectF rect = new RectF(bounds.centerX() - w / 2, bounds.centerY() - ht / 2, bounds.centerX() + w / 2, bounds.centerY() + ht / 2);
        Matrix viewToPage = pageView.viewToPageMatrix;
        // mapRect rewrites rect in place, so it holds page coordinates from here on; under a
        // rotation it becomes the bounding box.
        viewToPage.mapRect(rect);
        PdfPage page = pageView.getPage();
        PdsElement element = new PdsElement(page, PdsElementType.PDSElementTypeImage, bitmap, rect);
        // The element is added to the page model and to the view, so the two stay in step.
        page.elements.add(element);
        pageView.addElement(element);
        setEditing(true);
    }

    private PdfPageView currentPageView() {
        if (pdfDocument == null) {
            return null;
        }
        // The pager position is used directly as the zero-based page index.
        PdfPage page = pdfDocument.getPage(getBinding().viewPager.getCurrentItem());
        // Only child fragments are searched. A page the pager has not created yet has no view
        // here, and the method returns null.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof PageViewFragment) {
                PdfPageView pageView = ((PageViewFragment) fragment).getPageView();
                // Pages are compared by identity, so this matches only if the page view holds the
                // very PdfPage object returned by getPage.
                if (pageView != null && pageView.getPage() == page) {
                    return pageView;
                }
            }
        }
        return null;
    }
}
