/*
 * Collects the fragment's favoriteFilesFlow, handing each emission to an AdapterListUpdater bound
 * to this scope and fragment.
 */
package app.dialogs

import app.utils.collectFlow
import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fileSelectionObserveJob(fragment: FileSelectionSheetFragment) {
    fragment.viewModel.favoriteFilesFlow.collectFlow(AdapterListUpdater(this, fragment))
}
