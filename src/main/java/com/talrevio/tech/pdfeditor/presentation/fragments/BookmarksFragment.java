/*
 * Shows the bookmarked files as a vertical list, with the image-grid shortcuts, a top bar titled
 * Bookmarks and a banner ad. The SharedViewModel is scoped to whichever owner PdfPageLambda
 * yields. Its bookmarksFlow is observed with the view's lifecycle, so updates stop when the view
 * is destroyed. onCreateView does all the setup on the lazily built binding and returns the
 * binding's root.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import app.font.typeface.FileListAdapter;
import callbacks.ActivityHost;
import ui.binding.ImageGridBinding;
import ui.binding.FragmentBookmarksBinding;
import app.coroutines.BookmarksCallback;
import app.coroutines.BookmarksClickListener;
import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import app.lambdas.MultiLambda;
import ads.AdManager;
import app.navigation.TopBarBinding;
import observers.LambdaObserver;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class BookmarksFragment extends Fragment {
    public ActivityHost listener;
    /**
     * The binding is built on the first getBinding call and kept for the fragment's whole life, so
     * every onCreateView call uses these same view objects.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new MultiLambda(this, 7));
    public final Lazy viewModelLazy;
    public final FragmentBookmarksBinding getBinding() {
        return (FragmentBookmarksBinding) bindingLazy.getValue();

    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) viewModelLazy.getValue();
    }


    public BookmarksFragment() {
        // One lazy owner feeds the producer, the extras lambda and the store, so all three resolve
        // the same view-model owner. The numeric arguments pick each helper's behaviour.
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 0));
        ViewModelOwnerLambda viewModelProducer = new ViewModelOwnerLambda(ownerProducer, 0);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), viewModelProducer, new ViewModelOwnerLambda(ownerProducer, 1), new FragmentViewModelStore(this, ownerProducer, 0));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Ensure the host activity implements the listener
        if(context instanceof ActivityHost) {
            // The listener stays null when the host is not an ActivityHost, so code that reads it
            // has to handle null.
            this.listener = (ActivityHost) context;
        }
    }

    public FileListAdapter bookmarksAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImageGridBinding imageGrid = getBinding().imageGrid;
        // BookmarksClickListener indexes: 0 to 2 are the grid items, 3 is the pro animation and 4
        // is the top-bar action button.
        BookmarksClickListener bookmarksClickListener = new BookmarksClickListener(this, 0);
        imageGrid.firstItem.setOnClickListener(bookmarksClickListener);

        imageGrid.secondItem.setOnClickListener(new BookmarksClickListener(this, 1));

        imageGrid.thirdItem.setOnClickListener(new BookmarksClickListener(this, 2));

        SharedViewModel sharedViewModel = getSharedViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        BookmarksCallback bookmarksCallback = new BookmarksCallback(this, 5);
        // Bookmark updates reach BookmarksCallback, variant 5, through a LambdaObserver.
        LambdaObserver observer = new LambdaObserver(1, bookmarksCallback);
        sharedViewModel.bookmarksFlow.observe(viewLifecycleOwner, observer);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        TopBarBinding itemBinding = getBinding().itemList;

        itemBinding.titleText.setText("Bookmarks");

        ((LottieAnimationView) itemBinding.proAnimation).setOnClickListener(new BookmarksClickListener(this, 3));

        itemBinding.actionButton.setOnClickListener(new BookmarksClickListener(this, 4));

        if (App.isPremium) {
           LottieAnimationView proText = (LottieAnimationView) getBinding().itemList.proAnimation;
            // 8 is View.GONE, so premium users do not see the pro animation.
            proText.setVisibility(8);
        }

        // Get instance of AdManager singleton class
        App app = App.instance;
        if (app != null) {
       // getAdsManager throws if no ad manager was injected, so the banner is only requested once
       // injection has happened. loadBannerAd is called statically and fills the container, with
       // the shimmer layout as its placeholder.
       app.getAdsManager();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout adFrame = getBinding().container;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            AdManager.loadBannerAd(activity, adFrame, getBinding().shimmerLayout);
        }
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Returns the root of the binding that was built once, including when the view is
        // recreated.
        return root;

    }

    public static final int defaultFlag = 0;
    /** The same position under the names the click listener and the callbacks read. */
    public static final int defaultPosition = defaultFlag;
    /**
     * All three constants equal defaultFlag, which is 0.
     */
    public static final int $stable = defaultFlag;
}
