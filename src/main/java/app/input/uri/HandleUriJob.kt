package app.input.uri

import android.net.Uri

suspend fun handleUriJob(owner: ActionRepository, uri: Uri) {
    // Passes the uri through unchanged and suspends until handleUri finishes.
    owner.actions.handleUri(uri)
}
