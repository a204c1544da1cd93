package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class PremiumSheetCollectH(
    private val fragment: SubscriptionSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a FileListUpdater bound to this scope and fragment to collectFlow.
        fragment.viewModel.recentList.collectFlow(FileListUpdater(scope, fragment))
    }
}
