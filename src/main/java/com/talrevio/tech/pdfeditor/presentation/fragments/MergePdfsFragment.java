/*
 * Sets up a screen showing PDF files in a vertical list, backed by selection state in a shared
 * view model. The constructor creates lazy holders for the binding and SharedViewModel;
 * onCreateView lays out the list, starts MergePdfsViewModelJob on the fragment's lifecycle scope,
 * attaches MergePdfsClickListener instances 0 to 4 to five views and loads a native ad when the
 * App singleton exists. onResume registers back-press handling, onDestroyView empties selectedPdfs
 * and the view model's selections, and mergedFileSavingCallback launches MergePdfsDelayJob after a
 * save.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.font.typeface.CardAdapter;

import ads.AdManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FragmentMergePdfsBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import utils.ViewUtils;

import java.util.ArrayList;


import listeners.MergeFragmentBase;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.MergePdfsBindingInflater;
import app.coroutines.MergePdfsClickListener;
import app.coroutines.MergePdfsViewModelJob;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MergePdfsFragment extends Fragment implements MergeFragmentBase {
    /**
     * Built by MergePdfsBindingInflater on the first getBinding call and returned unchanged after
     * that.
     */
    public final Lazy bindingDelegate;
    /**
     * Resolved on first use through createViewModelLazy rather than in the constructor.
     */
    public final Lazy sharedViewModelLazy;
    public final ArrayList selectedPdfs;
    public static final int DEFAULT_POSITION = 0;
    public String outputName;
    public CardAdapter pdfAdapter;

    public final FragmentMergePdfsBinding getBinding() {
        return (FragmentMergePdfsBinding) bindingDelegate.getValue();
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    public MergePdfsFragment() {
        super();
        bindingDelegate = LazyKt.lazy(new MergePdfsBindingInflater(this, 0));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 4));
        // The view model lives in the store of the owner that ownerProducer yields, so fragments
        // asking the same owner share one SharedViewModel; FragmentViewModelStore supplies the
        // factory.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 8),
                new ViewModelOwnerLambda(ownerProducer, 9),
                new FragmentViewModelStore(this, ownerProducer, 4)
        );
        // Cleared in onDestroyView, so its contents last only as long as the current view.
        selectedPdfs = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        FragmentMergePdfsBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        // Vertical and not reversed: the first file appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // On the fragment's lifecycle scope, so the job keeps running while the view is torn down
        // and rebuilt and ends only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MergePdfsViewModelJob(this, null));
        FragmentMergePdfsBinding binding2 = getBinding();
        // Five views each get their own listener, distinguished by indices 0 to 4.
        binding2.cardTop.setOnClickListener(new MergePdfsClickListener(this, 0));
        FragmentMergePdfsBinding binding3 = getBinding();
        binding3.cardOne.setOnClickListener(new MergePdfsClickListener(this, 1));
        FragmentMergePdfsBinding binding4 = getBinding();
        binding4.imageView.setOnClickListener(new MergePdfsClickListener(this, 2));
        FragmentMergePdfsBinding binding5 = getBinding();
        binding5.cardTwo.setOnClickListener(new MergePdfsClickListener(this, 3));
        FragmentMergePdfsBinding binding6 = getBinding();
        binding6.cardThree.setOnClickListener(new MergePdfsClickListener(this, 4));

        // Without the App singleton no ad loads and the ad container and shimmer remain as laid
        // out.
        App app = App.instance;
        if (app != null) {
            AdManager adsManager = app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = getBinding().container;
            // The ad unit comes from a string resource via getString.
            String adUnit = getString(2132017154);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
            adsManager.loadNativeAd(requireActivity, frameLayout, adUnit, shimmerFrameLayout);
        }

        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewUtils.handleBackPress(this, new MergePdfsBindingInflater(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing both the local list and the shared selection here means a view restored from
        // the back stack starts with no files chosen.
        selectedPdfs.clear();
        getSharedViewModel().clearSelections();
    }

    /** The list's adapter, under the name the Kotlin list job uses. */
    public final CardAdapter getFilesAdapter() {
        // Returns whatever pdfAdapter holds; this class never assigns it, so it is null until
        // other code does.
        return pdfAdapter;
    }

    /** Called once the PDF is in the media store: the file lists reload. */
    public final void mergedFileSavingCallback(android.net.Uri uri) {
        // Launched on the fragment's lifecycle scope and cancelled if the fragment is destroyed
        // before it completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.MergePdfsDelayJob(this, null));
    }
}
