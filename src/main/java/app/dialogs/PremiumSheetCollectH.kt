package app.dialogs

import app.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class PremiumSheetCollectH(
    private val fragment: SubscriptionSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a FileListUpdater bound to this scope and fragment to collectFlow.
        ViewUtils.collectFlow(fragment.viewModel.recentList, FileListUpdater(scope, fragment))
    }
}
