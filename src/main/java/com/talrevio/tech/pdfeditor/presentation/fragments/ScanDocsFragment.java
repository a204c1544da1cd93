/*
 * Sets up a screen with three cards, a toolbar back button and a native ad. The constructor
 * creates the lazy binding and SharedViewModel holders and registers an IntentSender result
 * launcher whose results go to ScanResultListener. onCreateView attaches ScanClickListener indices
 * 0 to 2 to the cards and loads the ad when the App singleton exists; onResume registers
 * back-press handling and attaches index 3 to the back button.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.binding.FragmentScanDocsBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import utils.ViewUtils;

import androidx.activity.result.contract.ActivityResultContracts;


import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.ScanClickListener;
import app.coroutines.ScanDocsBinder;
import app.coroutines.ScanResultListener;
import app.coroutines.ViewModelOwnerLambda;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ScanDocsFragment extends Fragment {
    /**
     * Built by ScanDocsBinder with index 0 on first access; index 1 of the same class serves as
     * the back-press handler.
     */
    public final Lazy bindingDelegate;
    /**
     * Declared for SharedViewModel but not read by any code in this class; it is resolved only if
     * something calls getValue on it.
     */
    public final Lazy sharedViewModelLazy;
    public final ActivityResultLauncher scanLauncher;
    public static final int DEFAULT_POSITION = 0;

    public final FragmentScanDocsBinding getBinding() {
        return (FragmentScanDocsBinding) bindingDelegate.getValue();
    }

    public ScanDocsFragment() {
        super();
        bindingDelegate = LazyKt.lazy(new ScanDocsBinder(this, 0));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 8));
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 16),
                new ViewModelOwnerLambda(ownerProducer, 17),
                new FragmentViewModelStore(this, ownerProducer, 8)
        );
        // StartIntentSenderForResult launches an IntentSenderRequest and returns an
        // ActivityResult; registration must happen during construction, since
        // registerForActivityResult throws IllegalStateException once the fragment is past the
        // created state.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ScanResultListener(this)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        scanLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        getBinding().cardOne.setOnClickListener(new ScanClickListener(this, 0));
        App app = App.instance;
        // Without the App singleton no ad loads and the container and shimmer keep their layout
        // state.
        if (app != null) {
            AdManager adsManager = app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = getBinding().container;
            // The ad unit is a string resource read with getString.
            String adUnit = getString(2132017154);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
            adsManager.loadNativeAd(requireActivity, frameLayout, adUnit, shimmerFrameLayout);
        }
        // Cards two and three are wired after the ad request; the order does not matter, since
        // none of these calls depend on each other.
        getBinding().cardTwo.setOnClickListener(new ScanClickListener(this, 1));
        getBinding().cardThree.setOnClickListener(new ScanClickListener(this, 2));
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewUtils.handleBackPress(this, new ScanDocsBinder(this, 1));
        // Set on every resume, but setOnClickListener replaces the previous listener, so repeated
        // resumes still leave exactly one.
        getBinding().toolbarBinding.backButton.setOnClickListener(new ScanClickListener(this, 3));
    }
}
