/*
 * Holds the splash screen for six seconds and marks an app-open ad as showing after the first
 * five. It then navigates premium users to iapFragment and otherwise loads and shows an app-open
 * ad.
 */
package app.coroutines

import android.util.Log
import com.talrevio.tech.pdfeditor.R
import com.talrevio.tech.pdfeditor.di.App
import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment
import kotlinx.coroutines.delay

suspend fun splashAdCoroutine(fragment: SplashFragment) {
    delay(5000L)
    App.isAppOpenAdShowing = true
    delay(1000L)
    if (App.isPremium) {
        navigateToDestination(fragment, R.id.iapFragment, R.id.main_nav_graph, null)
    } else {
        // When App.instance is null, neither the load call nor the show call runs.
        App.instance?.apply {
            appOpenAdManager.loadOpenAdManually(fragment.requireActivity())
            Log.d(appTag, "loadOpenAdManually: ")
        }
        App.instance?.appOpenAdManager?.showAdIfAvailable(
            fragment.requireActivity(),
            SplashFragmentCallback(fragment)
        )
    }
}
