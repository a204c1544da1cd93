package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionSheetCollectP(
    private val fragment: SubscriptionSheetAlt
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes bookmarkedFilesFlow and a ConfirmListMergeUpdater bound to this scope and
        // fragment to collectFlow.
        fragment.viewModel.bookmarkedFilesFlow.collectFlow(ConfirmListMergeUpdater(scope, fragment))
    }
}
