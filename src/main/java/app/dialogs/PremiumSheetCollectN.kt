package app.dialogs

import app.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class PremiumSheetCollectN(
    private val fragment: SubscriptionSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes favoriteFilesFlow and a ListMergeUpdater bound to this scope and fragment to
        // collectFlow.
        ViewUtils.collectFlow(fragment.viewModel.favoriteFilesFlow, ListMergeUpdater(scope, fragment))
    }
}
