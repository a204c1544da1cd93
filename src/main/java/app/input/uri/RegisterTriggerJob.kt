/*
 * Suspend wrapper forwarding a trigger registration to the owner's measurement manager.
 */
package app.input.uri

import android.net.Uri

suspend fun registerTriggerJob(owner: MeasurementFutures, uri: Uri) {
    // Passes the uri through unchanged and suspends until registerTrigger finishes.
    owner.measurementManager.registerTrigger(uri)
}
