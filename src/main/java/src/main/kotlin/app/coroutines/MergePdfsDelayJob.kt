package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.mergePdfsDelayJob(
    fragment: MergePdfsFragment
) {
    // The refresh runs only if the scope survives this 300 ms wait.
    delay(300L)
    fragment.sharedViewModel.refreshFiles(true)
}
