package app.input.uri

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** The ads SDK's measurement futures: the jobs hand each call on to the manager it holds. */
class ActionRepository(val actions: MeasurementManager)

/** The measurement API status, as getMeasurementApiStatus answers it. */
typealias UriInputFetchResult = Int

/** The manager's calls under the names the jobs use. */
suspend fun MeasurementManager.fetch(): UriInputFetchResult = getMeasurementApiStatus()

suspend fun MeasurementManager.handleInputEvent(uri: Uri, event: InputEvent) = registerSource(uri, event)

suspend fun MeasurementManager.handleUri(uri: Uri) = registerTrigger(uri)
