/*
 * Application that wires app-open ads, crash handling and the premium flag around the activity
 * lifecycle. onCreate stores the static instance before the superclass runs, registers itself for
 * activity callbacks and process lifecycle events, creates the AppOpenAdManager, and reads
 * IS_APP_PREMIUM into the static isPremium. onActivityStarted records the started activity in
 * currentActivity unless an app-open ad is showing. onMoveToForeground later passes that activity
 * to the ad manager when both static ad flags allow it.
 */
package com.talrevio.tech.pdfeditor.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import adcallbacks.AdCompleteListener;
import app.di.AppOpenAdManager;
import app.di.DaggerApplication;
import crash.CrashHandler;
import ads.AdManager;
import ads.BillingManager;
import ads.PreferenceStore;

public final class App extends DaggerApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

   public final String appTag = "MyApplication";

    public AppOpenAdManager appOpenAdManager;

    public Activity currentActivity;

    public PreferenceStore preferencesManager;

    /**
     * Throws UninitializedPropertyAccessException if injection never set preferencesManager. The
     * `throw null` is never reached, because the call before it always throws.
     */
    public PreferenceStore getPreferencesManager() {
        PreferenceStore preferenceStore = this.preferencesManager;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
        throw null;
    }

   public BillingManager billingManagerV5;

    public AdManager adsManager;

   /**
    * Same guard as getPreferencesManager: throws if adsManager was never injected.
    */
   public AdManager getAdsManager() {
       AdManager adManager = this.adsManager;
       if (adManager != null) {
           return adManager;
       }
       Intrinsics.throwUninitializedPropertyAccessException("adsManager");
       throw null;
   }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything that reads App.instance while the superclass
        // initialises already sees this object.
        instance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);
       // Replaces the default handler for uncaught exceptions on every thread of the process.
       Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
       App app = instance;
       // instance was assigned above, so the null test passes. A missing IS_APP_PREMIUM key counts
       // as false. If preferencesManager was not injected by this point, getPreferencesManager
       // throws.
       isPremium = app != null && app.getPreferencesManager().prefs.getBoolean("IS_APP_PREMIUM", false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An activity started while an app-open ad is showing is not recorded, so currentActivity
        // keeps the activity that was started before the ad.
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            if (!appOpenAdManager.isShowing) {
                currentActivity = activity;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs on the process-wide ON_START event, which fires when the app as a whole comes to
        // the foreground. Nothing happens while shouldShowAppOpenAd is false.
        if (!shouldShowAppOpenAd) {
            return;
        }

        // The ad is only requested when isAppOpenAdShowing is true. It throws if no activity has
        // started yet, because currentActivity would still be null.
        if (isAppOpenAdShowing) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            Activity currentActivity = this.currentActivity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                throw null;
            }
            appOpenAdManager.showAdIfAvailable(currentActivity, new AdCompleteListener());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static App instance = null;

    public static AppOpenAd appOpenAd;
    /**
     * Static flags shared through the class, with no synchronization. Their defaults are: show
     * app-open ads, no ad showing, not premium.
     */
    public static boolean shouldShowAppOpenAd = true;
    public static boolean isAppOpenAdShowing = false;
    public static boolean isPremium = false;
}
