/*
 * Shows Google Mobile Ads interstitial, native and banner ads, and skips each one when the user
 * has no ads or there is no usable network. showInterstitialAd puts up a loading dialog, sets
 * App.shouldShowAppOpenAd to false and starts an interstitial load whose listener gets this
 * manager, the activity and the caller's action. When that call skips the ad, it sets the flag
 * back to true and runs the action at once. loadNativeAd and the static loadBannerAd start a
 * shimmer placeholder and attach callback objects to the request, and they hide the ad's
 * FrameLayout when they skip the ad.
 */
package ads

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import utils.NetworkUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.talrevio.tech.pdfeditor.R
import com.talrevio.tech.pdfeditor.di.App

class AdManager(preferenceManager: PreferenceStore) {

    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Holds the loading dialog from the latest showInterstitialAd call; each call replaces it, and
     * it is public, so any code holding this manager can reach it.
     */
    @JvmField var dialog: AlertDialog? = null
    /**
     * The fully qualified class name, "ads.AdManager".
     */
    @JvmField val tag = AdManager::class.java.name

    /** The list screens' name for showInterstitialAd. */
    fun showAd(activity: FragmentActivity, action: () -> Any?) = showInterstitialAd(activity, action)

    /** The recents screen's name for showInterstitialAd. */
    fun showInterstitial(activity: FragmentActivity, action: () -> Any?) = showInterstitialAd(activity, action)

    /**
     * The action runs right here only on the premium or offline paths; on the online path this
     * method never calls it and leaves it with the load listener.
     */
    fun showInterstitialAd(activity: FragmentActivity, action: () -> Any?) {
        if (!App.isPremium) {
            if (NetworkUtils.isOnline(activity)) {
                // The flag is false only while an interstitial load is under way; both skip
                // branches below set it back to true before running the action.
                App.shouldShowAppOpenAd = false
                val builder = AlertDialog.Builder(activity)
                val inflater = LayoutInflater.from(activity)
                builder.setView(inflater.inflate(R.layout._519_loading_ad_screen, null))
                dialog = builder.create()
                // Back presses and outside touches can't dismiss the dialog, so it stays until
                // code closes it through the dialog field.
                dialog?.setCancelable(false)
                dialog?.show()
                // A transparent window background leaves only the inflated layout visible instead
                // of the default dialog frame.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val loadListener = InterstitialLoadListener(this, activity, action)
                InterstitialAd.load(
                    activity,
                    activity.getString(R.string._182_native_ad_id),
                    AdRequest.Builder().build(),
                    loadListener
                )
            } else {
                App.shouldShowAppOpenAd = true
                action.invoke()
            }
        } else{
            App.shouldShowAppOpenAd = true
            action.invoke()
        }
    }

    /**
     * frameLayout and nativeAdKey are nullable but dereferenced with !!: a null frameLayout throws
     * on every hide path, and a null key throws once the network check passes.
     */
    fun loadNativeAd(activity:FragmentActivity,frameLayout: FrameLayout?, nativeAdKey:String?, shimmerFrameLayout: ShimmerFrameLayout) {
        val layoutType = AdLayoutType.NOMEDIA_MEDIUM
        if (!App.isPremium) {

            val app = App.instance!!.applicationContext

            if (app != null) {
                val connectivityManager =
                    app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                // Only Wi-Fi or cellular transport counts; if there is no active network, the
                // capabilities are null and both safe-call checks compare null to true, which
                // fails.
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    shimmerFrameLayout.startShimmer()
                    val adLoader = AdLoader.Builder(activity, nativeAdKey!!)
                        .forNativeAd(adcallbacks.NativeAdLoadedListener(layoutType, activity, this, frameLayout))
                    // Video creatives start muted.
                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                    val options = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                    adLoader.withNativeAdOptions(options)

                    val adRequest = AdRequest.Builder().build()
                    val adListener = adcallbacks.ShimmerAdListener(this, shimmerFrameLayout, 1)
                    adLoader.withAdListener(adListener)
                    // Options and the listener are set before build(), because the AdLoader is
                    // created from the builder's state at that point.
                    adLoader.build().loadAd(adRequest)

                } else {
                    frameLayout!!.visibility = View.GONE
                }
            } else {
                frameLayout!!.visibility = View.GONE
            }
        } else {
            frameLayout!!.visibility = View.GONE
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Unlike the instance methods, this checks the "IS_APP_ADS_FREE" preference and not
         * App.isPremium, and it needs no AdManager instance.
         */
        @JvmStatic
        fun loadBannerAd(
            activity: FragmentActivity,
            frameLayout: FrameLayout,
            shimmerFrameLayout: ShimmerFrameLayout
        ) {
            if (App.instance!!.preferencesManager.prefs.getBoolean("IS_APP_ADS_FREE", false)) {
                frameLayout.visibility = View.GONE
            } else {

                val app = activity.applicationContext

                if (NetworkUtils.isOnline(app)) {
                    shimmerFrameLayout.startShimmer()
                    val adView = AdView(activity)
                    adView.setAdUnitId(activity.getString(R.string._892_banner_ad_id))
                    // Old views are cleared first, so repeated calls leave a single banner in the
                    // container.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    adView.adListener = adcallbacks.ShimmerAdListener(shimmerFrameLayout, frameLayout, 2)

                    // adaptive banner sized to the screen width in dp
                    val defaultDisplay = activity.windowManager.defaultDisplay
                    val metrics = DisplayMetrics()
                    defaultDisplay.getMetrics(metrics)
                    // The width is in dp, cut down to a whole number: for example, 1080 px at
                    // density 2.75 gives 392.7, so 392 is passed.
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        activity,
                        (metrics.widthPixels / metrics.density).toInt()
                    )
                    adView.setAdSize(adSize)

                    val extras = Bundle()
                    // The AdMob "collapsible" extra with value "bottom" requests the collapsible
                    // banner format anchored to the bottom edge.
                    extras.putString("collapsible", "bottom")
                    val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                    adView.loadAd(adRequest)
                } else {
                    frameLayout.visibility = View.GONE
                }
            }
        }


    }


}
