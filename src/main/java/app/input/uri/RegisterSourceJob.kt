/*
 * Suspend wrapper that forwards a source registration to the manager held by the given
 * MeasurementFutures.
 */
package app.input.uri

import android.net.Uri
import android.view.InputEvent

suspend fun registerSourceJob(owner: MeasurementFutures, uri: Uri, event: InputEvent) {
    // Passes uri and event through unchanged; exceptions reach the caller.
    owner.measurementManager.registerSource(uri, event)
}
