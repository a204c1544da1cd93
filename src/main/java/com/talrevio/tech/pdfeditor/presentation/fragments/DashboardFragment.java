/*
 * Builds the dashboard screen: a top bar with search, the image-grid shortcuts, a recent-files
 * list filled by a coroutine, a banner ad, and the ad-consent flow. In each onCreateView, the
 * shared ConsentManager is created if needed and asked for a consent update. The Mobile Ads SDK is
 * initialized right away if ads can already be requested, and the isMobileAdsInitialized guard
 * keeps that to once per fragment instance. ConsentResultCallback receives both the consent
 * outcome and the permission-request result. onResume runs a binding refresh through
 * ViewUtils.runOnFragment.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import callbacks.ProductDetailsConsentListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import app.files.FileDetails;
import app.font.typeface.ShimmerAdapter;
import callbacks.ActivityHost;
import consent.ConsentFailureListener;
import ui.binding.ImageGridBinding;
import ui.binding.FragmentDashboardBinding;
import app.coroutines.ConsentResultCallback;
import app.coroutines.DashboardBindingLambda;
import app.coroutines.DashboardClickListener;
import app.coroutines.DashboardObserveCoroutine;
import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.ViewModelOwnerLambda;
import ads.AdManager;
import ads.AdsInitListener;
import ads.ConsentManager;
import app.navigation.TopBarBinding;
import utils.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * DashboardFragment is a Fragment that displays the Dashboard of the Application
 * It is a subclass of Fragment, which is a Basic UI component of Android
 */

public final class DashboardFragment extends Fragment {
    public ActivityHost listener;
    public long lastClickTime = 0;

    public final long debounceDelay = 500;

    /**
     * The binding lives as long as the fragment instance, not the view. DashboardBindingLambda
     * with index 0 builds it; onResume uses the same lambda class with index 1.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new DashboardBindingLambda(this, 0));

    public final Lazy viewModelLazy;

    // Getting the single instance of the FragmentDashboardBinding
    public FragmentDashboardBinding getBinding() {
        return (FragmentDashboardBinding) bindingLazy.getValue();
    }

    // Getting the SharedViewModel
    public SharedViewModel getSharedViewModel() {
        return (SharedViewModel) viewModelLazy.getValue();
    }

    public DashboardFragment() {
        // Same pattern as the bookmarks screen: one lazy owner is shared by the producer, the
        // extras lambda and the store, here with indexes 2, 3 and 1.
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 1));
        ViewModelOwnerLambda viewModelProducer = new ViewModelOwnerLambda(ownerProducer, 2);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), viewModelProducer, new ViewModelOwnerLambda(ownerProducer, 3), new FragmentViewModelStore(this, ownerProducer, 1));
    }

    public ShimmerAdapter recentFilesAdapter;
    /** The first files of the device list, as the dashboard shows them. */
    public final ArrayList<FileDetails> allFilesList = new ArrayList<>();

    // This function is called when the fragment is attached to the context
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Ensure the host activity implements the ActivityHost listener
        if(context instanceof ActivityHost) {
            // listener stays null if the host does not implement ActivityHost.
            this.listener = (ActivityHost) context;
        }
    }

    public final String logTag = "MAIN_ACTIVITY";
    /**
     * Assigned in onCreateView, so it is unset until the first view has been created.
     */
    public ConsentManager googleMobileAdsConsentManager;

    public final AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);

    public void initializeMobileAdsSdk() {
        Log.d(logTag, "initializeMobileAdsSdk: ");
        // getAndSet returns the old value and stores true in one atomic step, so only the first
        // caller on any thread continues. The flag is set even when App.instance is null, and in
        // that case later calls do not retry.
        if (this.isMobileAdsInitialized.getAndSet(true)) {
            return;
        }

        App app = App.instance;
        if (app != null) {
        AdManager adManager = app.getAdsManager();
            Context context = requireContext();
            // Ad requests from devices whose IDs are in this list are served test ads instead of
            // live ones.
            List<String> testDeviceIds = CollectionsKt.arrayListOf(new String[]{"F5BB8544D28A4DA2F15123417BB6FA78", "F49B22E72C3637AFF3B9A4F808B54CBF", "47EE457EC744690EDA40467CFD348A53", "32F835374433C97429AC0CC91EC84681"});
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

            // The request configuration is set before initialize, so it already applies to the
            // first ad requests.
            MobileAds.setRequestConfiguration(configuration);
            Intrinsics.checkNotNull(context);
            // AdsInitListener is handed the app's AdManager and is told when SDK initialization
            // completes.
            MobileAds.initialize(context, new AdsInitListener(adManager));
    }
    }
    public final ActivityResultLauncher activityLauncher;

    {
        // Registered in an instance initializer, that is at construction.
        // registerForActivityResult must be called before the fragment is created, or it throws.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ConsentResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityLauncher = launcher;
    }
    public Toast toast;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The search icon is made visible here, since the shared top bar layout is also used on
        // other screens.
        TopBarBinding binding = getBinding().itemList;
        ImageView searchIcon = binding.searchIcon;
        Intrinsics.checkNotNullExpressionValue(searchIcon, "searchIcon");
        searchIcon.setVisibility(View.VISIBLE);
        // DashboardClickListener indexes: 0 is search, 1 is the card, 2 to 4 are the second, first
        // and third grid items, 5 is the pro animation and 6 is the action button.
        binding.searchIcon.setOnClickListener(new DashboardClickListener(this, 0));

        ImageGridBinding imageGrid = getBinding().imageGrid;
        imageGrid.secondItem.setOnClickListener(new DashboardClickListener(this, 2));

        DashboardClickListener firstItemListener = new DashboardClickListener(this, 3);
        imageGrid.firstItem.setOnClickListener(firstItemListener);

        DashboardClickListener thirdItemListener = new DashboardClickListener(this, 4);
        imageGrid.thirdItem.setOnClickListener(thirdItemListener);

        TopBarBinding binding2 = getBinding().itemList;

        ((LottieAnimationView) binding2.proAnimation).setOnClickListener(new DashboardClickListener(this, 5));
        binding2.actionButton.setOnClickListener(new DashboardClickListener(this, 6));
        String versionMessage = "Google Mobile Ads SDK Version: " + MobileAds.getVersion();


        Log.d(logTag, versionMessage);

      // The application context is used so that the long-lived ConsentManager does not hold on to
      // this activity.
      Context appContext = requireContext().getApplicationContext();
        // Lazily create the shared consent manager
        if (ConsentManager.instance == null) {
            // The instance is created without a lock. onCreateView runs on the main thread, so
            // only one instance is made.
            ConsentManager.instance = new ConsentManager(appContext);
        }
        ConsentManager consentManagerInstance = ConsentManager.instance;
        Intrinsics.checkNotNullExpressionValue(consentManagerInstance, "getInstance(...)");
        googleMobileAdsConsentManager = consentManagerInstance;
        FragmentActivity activity = requireActivity();
        ConsentResultCallback consentResultCallback = new ConsentResultCallback(this);
        // The debug settings are built with nothing set, so the consent request behaves like a
        // normal, non-debug one.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).build();

        ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();

        ProductDetailsConsentListener successListener = new ProductDetailsConsentListener(7, activity, consentResultCallback);
        ConsentFailureListener failureListener = new ConsentFailureListener(consentResultCallback, 20);
        // The update is asynchronous. Its result reaches ConsentResultCallback through the success
        // or the failure listener.
        consentManagerInstance.consentInfo.requestConsentInfoUpdate(activity, consentRequestParameters, successListener, failureListener);

        ConsentManager consentManager = googleMobileAdsConsentManager;
        if (consentManager != null) {
            // This check runs before the update above returns, so it uses the consent state kept
            // from earlier sessions. On a first launch ads usually wait for the callback.
            if (consentManager.consentInfo.canRequestAds()) {
                initializeMobileAdsSdk();
            }
        } else {
            // googleMobileAdsConsentManager was assigned a few lines above, so this throw is not
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }

        if (App.isPremium) {
            LottieAnimationView proText = (LottieAnimationView) getBinding().itemList.proAnimation;
            proText.setVisibility(8);
            FrameLayout ad = getBinding().container;
            // For premium users the pro animation and the ad container are both set to View.GONE
            // (8). The banner load below still goes into the hidden container.
            ad.setVisibility(8);
        }
        App app = App.instance;
        if (app != null) {
       // getAdsManager throws when the ad manager has not been injected, so the banner is only
       // requested once injection has happened.
       app.getAdsManager();
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            FrameLayout adFrame = getBinding().container;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ShimmerFrameLayout shimmer = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmer, "shimmerLayout");
            AdManager.loadBannerAd(activity2, adFrame, shimmer);
        }

        // The list is laid out vertically and not reversed. Its items come from the coroutine
        // launched next.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Launched from onCreateView on the view's scope, so it ends with the view and starts again
        // each time the view is recreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardObserveCoroutine( this,null));

        // The card is wired to index 1, after the coroutine is launched, with a
        // DashboardClickListener like the other views.
        getBinding().cardView.setOnClickListener(new DashboardClickListener(this, 1));

        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final int defaultFlag = 0;

    @Override
    public void onResume() {
        super.onResume();
        // runOnFragment is given the binding lambda with index 1, so the screen is refreshed each
        // time the fragment resumes.
        ViewUtils.runOnFragment(this,new DashboardBindingLambda(this,1));
    }
}
