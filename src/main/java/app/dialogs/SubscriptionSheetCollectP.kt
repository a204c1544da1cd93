package app.dialogs

import app.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionSheetCollectP(
    private val fragment: SubscriptionSheetAlt
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes bookmarkedFilesFlow and a ConfirmListMergeUpdater bound to this scope and
        // fragment to collectFlow.
        ViewUtils.collectFlow(fragment.viewModel.bookmarkedFilesFlow, ConfirmListMergeUpdater(scope, fragment))
    }
}
