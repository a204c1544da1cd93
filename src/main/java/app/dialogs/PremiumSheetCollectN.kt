package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class PremiumSheetCollectN(
    private val fragment: SubscriptionSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes favoriteFilesFlow and a ListMergeUpdater bound to this scope and fragment to
        // collectFlow.
        fragment.viewModel.favoriteFilesFlow.collectFlow(ListMergeUpdater(scope, fragment))
    }
}
