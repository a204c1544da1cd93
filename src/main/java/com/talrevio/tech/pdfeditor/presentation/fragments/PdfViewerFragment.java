package com.talrevio.tech.pdfeditor.presentation.fragments;

import Z4.l_2;

import Z5.a_2;

import ads.AdManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import ui.binding.FragmentPdfViewerBinding;

import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import e5.f_2;

import utils.ViewUtils;

import collectionutil.t_2;

import ui.controls.ViewerControlsBinding;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.PdfViewerActionListener;
import app.coroutines.PdfViewerClickListener;
import app.coroutines.PdfViewerLambda;
import app.coroutines.PdfViewerLoader;
import app.coroutines.ViewModelOwnerLambda;

/**
 * Viewer screen with four toolbar buttons, a panel action and a banner ad. It keeps no selection
 * list, so it has nothing to reset when the view is destroyed.
 */
public final class PdfViewerFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public final l_2 bindingDelegate;
    public final ViewModelLazy sharedViewModelLazy;

    public final FragmentPdfViewerBinding getBinding() {
        return (FragmentPdfViewerBinding) bindingDelegate.getValue();
    }

    public PdfViewerFragment() {
        super();
        bindingDelegate = f_2.T0(new PdfViewerLambda(this, 0));
        l_2 ownerProducer = f_2.T0(new PdfPageLambda(this, 6));
        sharedViewModelLazy = a_2.l(
                this,
                t_2.a(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 12),
                new ViewModelOwnerLambda(ownerProducer, 13),
                new FragmentViewModelStore(this, ownerProducer, 6)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e0(inflater, "inflater");

        FragmentPdfViewerBinding binding = getBinding();

        View progressBar = binding.progressBar;
        f_2.c0(progressBar, "progressBar");
        // Made visible before the load job is launched, so the spinner is up from the view's first
        // frame.
        progressBar.setVisibility(View.VISIBLE);

        f_2.R0(d_2.q(this), null, 0,
                new PdfViewerLoader(this, binding, null), 3);

        getBinding().toolbar.firstButton.setOnClickListener(new PdfViewerClickListener(this, 0));

        getBinding().toolbar.secondButton.setOnClickListener(new PdfViewerActionListener(binding, this));

        binding.panel.actionView.setOnClickListener(new PdfViewerClickListener(this, 1));

        // The second and third toolbar buttons both use PdfViewerActionListener, but with the
        // arguments in opposite order. Each order selects a different constructor, so swapping
        // them changes which action runs.
        ViewerControlsBinding toolbar = binding.toolbar;

        toolbar.thirdButton.setOnClickListener(new PdfViewerActionListener(this, binding));

        toolbar.fourthButton.setOnClickListener(new PdfViewerClickListener(this, 2));

        App app = App.instance;
        if (app != null) {
            app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            f_2.c0(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = getBinding().adFrame;
            f_2.c0(frameLayout, "adFrame");
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            f_2.c0(shimmerFrameLayout, "shimmerLayout");
            // The banner call takes no ad unit string, unlike the native-ad screens, and it is
            // invoked statically.
            AdManager.loadBannerAd(requireActivity, frameLayout, shimmerFrameLayout);
        }

        ConstraintLayout root = getBinding().rootLayout;
        f_2.c0(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Back handling is registered again on each resume.
        ViewUtils.handleBackPress(this, new PdfViewerLambda(this, 1));
    }
}
