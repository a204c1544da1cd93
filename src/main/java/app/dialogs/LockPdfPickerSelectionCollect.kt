/*
 * Connects the lock PDF picker sheet's selection to the view model's bookmarkedFilesFlow. Each
 * collected value goes to a LockPdfPickerSelectionUpdater, and run suspends while collectFlow
 * collects.
 */
package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class LockPdfPickerSelectionCollect(
    private val fragment: LockPdfPickerSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes bookmarkedFilesFlow and a LockPdfPickerSelectionUpdater bound to this scope and
        // fragment to collectFlow.
        fragment.viewModel.bookmarkedFilesFlow.collectFlow(LockPdfPickerSelectionUpdater(scope, fragment))
    }
}
