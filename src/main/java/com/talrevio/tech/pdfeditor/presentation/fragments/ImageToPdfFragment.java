/*
 * Sets up a screen where the user picks several images through the system photo picker and then
 * acts on them from a three-column grid. The constructor creates lazy holders for the view binding
 * and the shared view model, and registers the picker, whose result goes to a ResultCallback.
 * onCreateView lays out the grid, starts ImageToPdfObserveCoroutine on the fragment's lifecycle
 * scope, wires five views to ImageToPdfClickListener instances and loads a native ad when the App
 * singleton exists. onDestroyView empties selectedImages and the shared view model's selections,
 * and imageToPdfFileSavingCallback starts a follow-up job after a save.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import ui.binding.FragmentImageToPdfBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import utils.ViewUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import app.state.ResultCallback;

import java.util.ArrayList;


import listeners.ImageFragmentBase;

import models.PdfTaskParams;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.ImageToPdfBindingFactory;
import app.coroutines.ImageToPdfClickListener;
import app.coroutines.ImageToPdfObserveCoroutine;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ImageToPdfFragment extends Fragment implements ImageFragmentBase {
    public static final int DEFAULT_POSITION = 0;
    public String fileName;
    /**
     * Filled by ImageToPdfBindingFactory on the first getBinding call; Kotlin's lazy then returns
     * that same binding object for the whole life of this fragment instance, including later
     * onCreateView calls.
     */
    public final Lazy bindingDelegate;
    /**
     * Resolved on the first getSharedViewModel call, so nothing is looked up while the fragment is
     * only being constructed.
     */
    public final Lazy sharedViewModelLazy;
    public final ArrayList selectedImages;
    /**
     * Created once per fragment; mode is set to 0 in the constructor and nothing in this class
     * changes it afterwards.
     */
    public final PdfTaskParams imageOptions;
    public CardAdapter imagesAdapter;
    public final ActivityResultLauncher pickImagesLauncher;

    public final FragmentImageToPdfBinding getBinding() {
        return (FragmentImageToPdfBinding) bindingDelegate.getValue();
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    public ImageToPdfFragment() {
        super();
        bindingDelegate = LazyKt.lazy(new ImageToPdfBindingFactory(this, 0));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 2));
        // The store and extras producers both read ownerProducer, so the view model lives in that
        // owner's store, and any fragment asking the same owner for SharedViewModel gets the same
        // instance; FragmentViewModelStore supplies the factory.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 4),
                new ViewModelOwnerLambda(ownerProducer, 5),
                new FragmentViewModelStore(this, ownerProducer, 2)
        );
        selectedImages = new ArrayList();
        PdfTaskParams params = new PdfTaskParams();
        params.mode = 0;
        imageOptions = params;
        // Registering here matters because registerForActivityResult throws IllegalStateException
        // once the fragment is past the created state; the multi-select picker returns its picks
        // to ResultCallback.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(),
                new ResultCallback(this, 21)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        pickImagesLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentImageToPdfBinding binding = getBinding();
        // Three spans per row: seven images fill rows of 3, 3 and 1.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The coroutine is tied to the fragment's lifecycle, not the view's, so it survives the
        // view being destroyed and re-created and is cancelled only when the fragment itself is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ImageToPdfObserveCoroutine(this, null));
        // Each clickable view gets its own listener instance, told apart by the index 0 to 4 it is
        // built with.
        binding.cardTop.setOnClickListener(new ImageToPdfClickListener(this, 0));
        ImageToPdfClickListener convertClick = new ImageToPdfClickListener(this, 1);
        binding.cardThree.setOnClickListener(convertClick);
        ImageToPdfClickListener addMoreClick = new ImageToPdfClickListener(this, 2);
        binding.imageView.setOnClickListener(addMoreClick);
        getBinding().cardOne.setOnClickListener(new ImageToPdfClickListener(this, 3));
        getBinding().cardTwo.setOnClickListener(new ImageToPdfClickListener(this, 4));
        // Ads load only when the application singleton is set; without it the ad container and
        // shimmer stay as the layout left them.
        App instance = App.instance;
        if (instance != null) {
            AdManager adsManager = instance.getAdsManager();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout adContainer = getBinding().container;
            // The ad unit is read from the app's string resources with getString, then passed with
            // the container and shimmer to loadNativeAd.
            String adUnit = getString(2132017154);
            ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            adsManager.loadNativeAd(activity, adContainer, adUnit, shimmerLayout);
        }
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewUtils.handleBackPress(this, new ImageToPdfBindingFactory(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing in onDestroyView, rather than onDestroy, means a view re-created from the back
        // stack starts with no selection even though this fragment object lives on.
        selectedImages.clear();
        getSharedViewModel().clearSelections();
    }

    /** Called once the PDF is in the media store: the file lists reload. */
    public final void imageToPdfFileSavingCallback(android.net.Uri uri) {
        // Launched on the fragment's lifecycle scope, so the job is cancelled if the fragment is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.ImageToPdfDelayJob(this, null));
    }
}
