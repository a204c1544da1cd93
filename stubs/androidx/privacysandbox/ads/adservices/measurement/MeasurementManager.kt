// Stand-in for the ads SDK's attribution measurement (androidx.privacysandbox.ads:ads-adservices,
// which no registry here serves): the manager's called members under their public names. Nothing
// in the app obtains one.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

/**
 * Unlike the library class, this one has no obtain factory.
 */
abstract class MeasurementManager {
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun getMeasurementApiStatus(): Int
}
