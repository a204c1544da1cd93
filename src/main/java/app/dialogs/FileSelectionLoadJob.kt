package app.dialogs

import app.utils.collectFlow
import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects recentList, handing emissions to FileListUpdater2 bound to this scope and fragment.
 */
suspend fun CoroutineScope.fileSelectionLoadJob(fragment: FileSelectionSheetFragment) {
    fragment.viewModel.recentList.collectFlow(FileListUpdater2(this, fragment))
}
