/*
 * Shows a vertical list under a toolbar titled "Recent Files", together with three image-grid
 * views and a banner ad. The binding and shared view model are lazy holders created in the
 * constructor, and onAttach keeps the host activity when it implements ActivityHost. onCreateView
 * wires five RecentsClickListener instances, hides the animated toolbar view for premium users and
 * observes the view model's recentFilesFlow with the view's lifecycle, passing each change through
 * a LambdaObserver to RecentsActionHandler.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.font.typeface.FileListAdapter;

import ads.AdManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageGridBinding;
import ui.binding.FragmentRecentsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;



import app.lambdas.MultiLambda;

import callbacks.ActivityHost;

import observers.LambdaObserver;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.RecentsActionHandler;
import app.coroutines.RecentsClickListener;
import app.coroutines.ViewModelOwnerLambda;

import app.navigation.TopBarBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class RecentsFragment extends Fragment {
    public final Lazy bindingDelegate;
    public final Lazy sharedViewModelLazy;
    public FileListAdapter recentsAdapter;
    public static final int DEFAULT_POSITION = 0;
    /** The same position under the name the item lambdas read. */
    public static final int defaultFlag = DEFAULT_POSITION;
    /**
     * Set only in onAttach and only when the context implements ActivityHost; otherwise it keeps
     * its previous value, which is null on the first attach.
     */
    public ActivityHost listener;

    public final FragmentRecentsBinding getBinding() {
        return (FragmentRecentsBinding) bindingDelegate.getValue();
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    public RecentsFragment() {
        super();
        // MultiLambda with index 8 builds the binding on first getBinding call; the result is
        // cached for the fragment's lifetime.
        bindingDelegate = LazyKt.lazy(new MultiLambda(this, 8));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 7));
        // Store and extras come from ownerProducer, so this fragment shares SharedViewModel with
        // any other fragment resolving it from the same owner.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 14),
                new ViewModelOwnerLambda(ownerProducer, 15),
                new FragmentViewModelStore(this, ownerProducer, 7)
        );
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The instanceof check keeps a host that does not implement ActivityHost from causing a
        // ClassCastException.
        if (context instanceof ActivityHost) {
            listener = (ActivityHost) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRecentsBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        // Vertical and not reversed, so the first entry is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        TopBarBinding toolbar = getBinding().toolbarBinding;
        TextView titleText = toolbar.titleText;
        titleText.setText("Recent Files");
        LottieAnimationView proAnimation = (LottieAnimationView) toolbar.lottieView;
        // Indices 3 and 4 go to the toolbar's animation and back button, and indices 0 to 2 to the
        // grid's second, first and fourth images.
        proAnimation.setOnClickListener(new RecentsClickListener(this, 3));
        View backButton = toolbar.backButton;
        backButton.setOnClickListener(new RecentsClickListener(this, 4));

        ImageGridBinding imageGrid = getBinding().imageGrid;
        imageGrid.secondImage.setOnClickListener(new RecentsClickListener(this, 0));
        RecentsClickListener firstImageListener = new RecentsClickListener(this, 1);
        imageGrid.firstImage.setOnClickListener(firstImageListener);
        RecentsClickListener fourthImageListener = new RecentsClickListener(this, 2);
        imageGrid.fourthImage.setOnClickListener(fourthImageListener);

        App app = App.instance;
        // The banner is loaded through the static AdManager.loadBannerAd only when the App
        // singleton exists.
        if (app != null) {
            app.getAdsManager();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout adFrame = getBinding().container;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            AdManager.loadBannerAd(requireActivity, adFrame, shimmerLayout);
        }

        // Checked once per view creation, so a change in premium state shows only after the view
        // is rebuilt.
        if (App.isPremium) {
            ((LottieAnimationView) getBinding().toolbarBinding.lottieView).setVisibility(View.GONE);
        }

        SharedViewModel sharedViewModel = getSharedViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RecentsActionHandler recentsHandler = new RecentsActionHandler(this, 5);
        LambdaObserver observer = new LambdaObserver(2, recentsHandler);
        // Observing with the view's lifecycle owner rather than the fragment ties the subscription
        // to the current view, so it ends when the view is destroyed and a rebuilt view subscribes
        // afresh.
        sharedViewModel.recentFilesFlow.observe(viewLifecycleOwner, observer);

        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
