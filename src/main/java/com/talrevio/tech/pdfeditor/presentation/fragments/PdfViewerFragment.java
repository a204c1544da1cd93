/*
 * Builds a viewer screen with a toolbar, an action panel and a banner ad. The binding and shared
 * view model are lazy holders created in the constructor. onCreateView shows the progress bar,
 * then starts PdfViewerLoader on the fragment's lifecycle scope and passes it the binding, so the
 * loader works on the very views this fragment returns. Four toolbar buttons and the panel's
 * action view get listeners, and a banner loads when the App singleton exists; onResume registers
 * back-press handling.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import ads.AdManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.binding.FragmentPdfViewerBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import utils.ViewUtils;


import ui.controls.ViewerControlsBinding;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.PdfViewerActionListener;
import app.coroutines.PdfViewerClickListener;
import app.coroutines.PdfViewerLambda;
import app.coroutines.PdfViewerLoader;
import app.coroutines.ViewModelOwnerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class PdfViewerFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled by PdfViewerLambda with index 0 on first access and cached afterwards; index 1 of the
     * same class is the back-press handler.
     */
    public final Lazy bindingDelegate;
    /**
     * Resolved on first use; the store and extras come from ownerProducer, so fragments using the
     * same owner share the view model instance.
     */
    public final Lazy sharedViewModelLazy;

    public final FragmentPdfViewerBinding getBinding() {
        return (FragmentPdfViewerBinding) bindingDelegate.getValue();
    }

    public PdfViewerFragment() {
        super();
        bindingDelegate = LazyKt.lazy(new PdfViewerLambda(this, 0));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 6));
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 12),
                new ViewModelOwnerLambda(ownerProducer, 13),
                new FragmentViewModelStore(this, ownerProducer, 6)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        FragmentPdfViewerBinding binding = getBinding();

        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Made visible before the loader is launched, so it is already showing while
        // PdfViewerLoader runs.
        progressBar.setVisibility(View.VISIBLE);

        // The binding already fetched above is handed over, so the loader and the fragment act on
        // the same view objects.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PdfViewerLoader(this, binding, null));

        // PdfViewerClickListener indices 0, 1 and 2 go to firstButton, the panel's action view and
        // fourthButton.
        getBinding().toolbar.firstButton.setOnClickListener(new PdfViewerClickListener(this, 0));

        // secondButton and thirdButton both use PdfViewerActionListener, but through constructors
        // taking the arguments in opposite order, (binding, this) here and (this, binding) below,
        // which Java treats as separate overloads.
        getBinding().toolbar.secondButton.setOnClickListener(new PdfViewerActionListener(binding, this));

        binding.panel.actionView.setOnClickListener(new PdfViewerClickListener(this, 1));

        ViewerControlsBinding toolbar = binding.toolbar;

        toolbar.thirdButton.setOnClickListener(new PdfViewerActionListener(this, binding));

        toolbar.fourthButton.setOnClickListener(new PdfViewerClickListener(this, 2));

        App app = App.instance;
        if (app != null) {
            app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = getBinding().adFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
            // The banner is loaded through the static AdManager.loadBannerAd, which takes the
            // activity, the ad frame and the shimmer and needs no AdManager instance.
            AdManager.loadBannerAd(requireActivity, frameLayout, shimmerFrameLayout);
        }

        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A fresh back-press handler bound to this fragment is passed on every resume.
        ViewUtils.handleBackPress(this, new PdfViewerLambda(this, 1));
    }
}
