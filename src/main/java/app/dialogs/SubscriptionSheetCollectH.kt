package app.dialogs

import app.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionSheetCollectH(
    private val fragment: SubscriptionSheetAlt
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a ConfirmFileListUpdater bound to this scope and fragment to
        // collectFlow.
        ViewUtils.collectFlow(fragment.viewModel.recentList, ConfirmFileListUpdater(scope, fragment))
    }
}
