/*
 * Suspends while collectFlow collects the view model's favoriteFilesFlow, handing every value to a
 * PdfPickerSelectionUpdater for this scope.
 */
package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class PdfPickerSelectionCollect(
    private val fragment: PdfPickerSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes favoriteFilesFlow and a PdfPickerSelectionUpdater bound to this scope and fragment to
        // collectFlow.
        fragment.viewModel.favoriteFilesFlow.collectFlow(PdfPickerSelectionUpdater(scope, fragment))
    }
}
