package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.lockPdfDelayJob(
    fragment: LockPdfFragment
) {
    // Cancelling the scope during this 300 ms wait skips the refresh.
    delay(300L)
    fragment.sharedViewModel.refreshFiles(true)
}
