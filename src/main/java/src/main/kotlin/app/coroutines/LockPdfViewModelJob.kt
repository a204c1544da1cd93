package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.lockPdfViewModelJob(
    fragment: LockPdfFragment
) {
    // Suspends while the flow emits; a newer list cancels any unfinished update.
    fragment.sharedViewModel.bookmarkedFilesFlow.collectLatest { files ->
        fragment.filesAdapter.updateList(files)
    }
}
