package app.dialogs

import app.utils.collectFlow
import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects recentList, handing emissions to FileSelectionListUpdater bound to this scope and fragment.
 */
suspend fun CoroutineScope.fileSelectionLoadJob(fragment: FileSelectionSheetFragment) {
    fragment.viewModel.recentList.collectFlow(FileSelectionListUpdater(this, fragment))
}
