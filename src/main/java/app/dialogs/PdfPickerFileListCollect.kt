/*
 * Suspends for as long as collectFlow keeps collecting the view model's recentList, feeding each
 * value to a PdfPickerFileListUpdater.
 */
package app.dialogs

import app.utils.collectFlow
import kotlinx.coroutines.CoroutineScope

internal class PdfPickerFileListCollect(
    private val fragment: PdfPickerSheet
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes recentList and a PdfPickerFileListUpdater bound to this scope and fragment to collectFlow.
        fragment.viewModel.recentList.collectFlow(PdfPickerFileListUpdater(scope, fragment))
    }
}
