/*
 * Shows the tools screen: a top bar, an image grid of shortcuts, a three-column list fed by the
 * shared view model's tool list, and a banner ad. Clicks go to ToolsClickListener instances told
 * apart by an int, and tool list updates go through ToolsClickCallback. Each resume asks the view
 * model to reload files. The binding and the view model are created lazily, and the host is kept
 * in listener when it implements ActivityHost.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import androidx.activity.result.ActivityResultLauncher;


import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import ui.binding.ImageGridBinding;
import ui.binding.FragmentToolsBinding;


import callbacks.ActivityHost;

import app.navigation.TopBarBinding;

import app.font.typeface.CardAdapter;

import ads.AdManager;

import observers.LambdaObserver;

import app.state.ResultCallback;

import app.coroutines.ToolNavigator;
import app.coroutines.ToolsClickCallback;
import app.coroutines.PdfPageLambda;
import app.coroutines.FragmentViewModelStore;
import app.coroutines.ToolsClickListener;
import app.coroutines.ViewModelOwnerLambda;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ToolsFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public CardAdapter adapter;
    /**
     * Built once on the first getBinding(), so every call in onCreateView works on the same
     * binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ToolNavigator(this, 0));
    /**
     * Stays null when the attaching context does not implement ActivityHost.
     */
    public ActivityHost listener;
    public final Lazy viewModelLazy;
    /**
     * Registered as a field initializer, so it runs while the fragment is constructed, which the
     * Activity Result API requires before the fragment is created; permission results go to
     * ResultCallback with id 24.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ResultCallback(this, 24));

    public ToolsFragment() {
        // ownerLazy is only resolved on the first viewModelLazy.getValue(); the producers below
        // take the store and the factory from that owner.
        Lazy ownerLazy = LazyKt.lazy(new PdfPageLambda(this, 11));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelOwnerLambda(ownerLazy, 22), new ViewModelOwnerLambda(ownerLazy, 23), new FragmentViewModelStore(this, ownerLazy, 11));
    }

    public final FragmentToolsBinding getBinding() {
        return (FragmentToolsBinding) this.bindingLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ActivityHost) {
            this.listener = (ActivityHost) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TopBarBinding itemList = getBinding().itemList;
        itemList.titleText.setText("Tools");
        ((LottieAnimationView) itemList.premiumAnimation).setOnClickListener(new ToolsClickListener(this, 3));
        itemList.actionButton.setOnClickListener(new ToolsClickListener(this, 4));
        ImageGridBinding imageGrid = getBinding().imageGrid;
        imageGrid.secondImage.setOnClickListener(new ToolsClickListener(this, 0));
        imageGrid.fourthImage.setOnClickListener(new ToolsClickListener(this, 1));
        imageGrid.firstImage.setOnClickListener(new ToolsClickListener(this, 2));
        // Three columns per row, set before any tool list arrives.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((SharedViewModel) this.viewModelLazy.getValue()).toolList.observe(getViewLifecycleOwner(), new LambdaObserver(3, new ToolsClickCallback(this, 1)));
        // 8 is View.GONE, so premium users see no animation and it takes no space.
        if (App.isPremium) {
            ((LottieAnimationView) getBinding().itemList.premiumAnimation).setVisibility(8);
        }
        App appInstance = App.instance;
        // The banner is loaded only when App.instance is set; otherwise adFrame and shimmerLayout
        // stay as inflated.
        if (appInstance != null) {
            appInstance.getAdsManager();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout adFrame = getBinding().adFrame;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            AdManager.loadBannerAd(activity, adFrame, shimmerLayout);
        }
        return getBinding().rootLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // refreshFiles(true) runs after super.onResume on every resume, including the first one
        // after onCreateView.
        super.onResume();
        ((SharedViewModel) this.viewModelLazy.getValue()).refreshFiles(true);
    }
}
