/*
 * Connects the lock PDF picker sheet's file list to the view model's recentList. Each collected
 * value goes to a LockPdfPickerFileListUpdater, and run suspends while collectFlow collects.
 */
package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class LockPdfPickerFileListCollect(
    private val fragment: LockPdfPickerSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a LockPdfPickerFileListUpdater bound to this scope and fragment to
        // collectFlow.
        fragment.viewModel.recentList.collectFlow(LockPdfPickerFileListUpdater(scope, fragment))
    }
}
