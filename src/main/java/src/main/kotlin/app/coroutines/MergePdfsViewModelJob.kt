package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.mergePdfsViewModelJob(
    fragment: MergePdfsFragment
) {
    // Keeps collecting until the flow ends or the scope is cancelled.
    fragment.sharedViewModel.favoriteFilesFlow.collectLatest { files ->
        fragment.filesAdapter.updateList(files)
    }
}
