/*
 * Sets up a screen that lists PDF files in a vertical list and offers a password dialog. The
 * constructor creates lazy holders for the binding and the shared view model; onCreateView builds
 * a PasswordDialog on the hosting activity, sets the layout manager, launches LockPdfViewModelJob
 * on the fragment's lifecycle scope and wires three views, then onViewCreated wires two more and
 * loads a native ad. onResume hides the progress bar and registers back-press handling, and
 * onDestroyView empties selectedPdfs along with the shared selections. lockedFileSavingCallback
 * launches LockPdfDelayJob after a save.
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
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FragmentLockPdfBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import dialogs.PasswordDialog;


import utils.ViewUtils;

import java.util.ArrayList;


import listeners.LockFragmentBase;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.LockPdfBindingFactory;
import app.coroutines.LockPdfClickListener;
import app.coroutines.LockPdfViewModelJob;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class LockPdfFragment extends Fragment implements LockFragmentBase {
    /**
     * Replaced in every onCreateView, so it is null before the first view is built and a fresh
     * dialog exists for each re-created view.
     */
    public PasswordDialog passwordDialog;
    public String selectedFilePath;
    public CardAdapter pdfAdapter;
    /**
     * Filled by LockPdfBindingFactory on first access and cached for the fragment's lifetime.
     */
    public final Lazy bindingDelegate;
    /**
     * Looked up lazily through createViewModelLazy the first time getSharedViewModel runs.
     */
    public final Lazy sharedViewModelLazy;
    public final ArrayList selectedPdfs;
    public static final int DEFAULT_POSITION = 0;
    public String selectedFileName;

    public final FragmentLockPdfBinding getBinding() {
        return (FragmentLockPdfBinding) bindingDelegate.getValue();
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    public LockPdfFragment() {
        super();

        bindingDelegate = LazyKt.lazy(new LockPdfBindingFactory(this, 0));

        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 3));
        // Store and extras both come from ownerProducer, so every fragment resolving
        // SharedViewModel from the same owner shares one instance; FragmentViewModelStore provides
        // the factory.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 6),
                new ViewModelOwnerLambda(ownerProducer, 7),
                new FragmentViewModelStore(this, ownerProducer, 3)
        );

        // Emptied in onDestroyView, so its contents never outlive the current view.
        selectedPdfs = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // requireActivity throws IllegalStateException if the fragment is not attached, which
        // cannot happen during onCreateView.
        passwordDialog = new PasswordDialog(requireActivity(), 6);

        FragmentLockPdfBinding uiBinding = getBinding();
        RecyclerView recyclerView = uiBinding.recyclerView;
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Runs on the fragment's lifecycle scope, so it stays active across view re-creation and
        // stops only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LockPdfViewModelJob(this, null));
        FragmentLockPdfBinding uiBinding1 = getBinding();
        // Listener indices 0 to 2 are attached here and 3 and 4 in onViewCreated; onCreateView
        // always runs first, so all five are in place once the view exists.
        uiBinding1.cardThree.setOnClickListener(new LockPdfClickListener(this, 0));
        FragmentLockPdfBinding uiBinding2 = getBinding();
        uiBinding2.imageView.setOnClickListener(new LockPdfClickListener(this, 1));
        FragmentLockPdfBinding uiBinding3 = getBinding();
        uiBinding3.cardTop.setOnClickListener(new LockPdfClickListener(this, 2));
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Hidden on every resume, so a bar left visible before the fragment was paused is hidden
        // again when the user returns.
        ProgressBar progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mainpgBar");
        ViewUtils.hide(progressBar);
        // A new handler built on this fragment is passed to ViewUtils.handleBackPress on each
        // resume.
        ViewUtils.handleBackPress(this, new LockPdfBindingFactory(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentLockPdfBinding binding = getBinding();
        binding.cardOne.setOnClickListener(new LockPdfClickListener(this, 3));
        FragmentLockPdfBinding binding2 = getBinding();
        binding2.cardTwo.setOnClickListener(new LockPdfClickListener(this, 4));
        // The ad loads after the view exists; with no App instance the container and shimmer keep
        // their layout state.
        App app = App.instance;
        if (app != null) {
            AdManager adsManager = app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = getBinding().container;
            // The ad unit comes from a string resource looked up with getString.
            String adUnit = getString(2132017154);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
            adsManager.loadNativeAd(requireActivity, frameLayout, adUnit, shimmerFrameLayout);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both the local list and the view model's selection are cleared, so a view rebuilt from
        // the back stack starts with nothing selected.
        selectedPdfs.clear();
        getSharedViewModel().clearSelections();
    }

    /** Called once the compressed PDF is in the media store: the file lists reload. */
    public final void lockedFileSavingCallback(android.net.Uri uri) {
        // On the fragment's lifecycle scope, so the job is cancelled if the fragment is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.LockPdfDelayJob(this, null));
    }
}
