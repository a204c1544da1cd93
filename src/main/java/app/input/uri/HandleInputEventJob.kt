package app.input.uri

import android.net.Uri
import android.view.InputEvent

suspend fun handleInputEventJob(owner: ActionRepository, uri: Uri, event: InputEvent) {
    // Passes uri and event through unchanged; exceptions reach the caller.
    owner.actions.handleInputEvent(uri, event)
}
