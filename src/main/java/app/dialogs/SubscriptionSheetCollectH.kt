package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionSheetCollectH(
    private val fragment: SubscriptionSheetAlt
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a ConfirmFileListUpdater bound to this scope and fragment to
        // collectFlow.
        fragment.viewModel.recentList.collectFlow(ConfirmFileListUpdater(scope, fragment))
    }
}
