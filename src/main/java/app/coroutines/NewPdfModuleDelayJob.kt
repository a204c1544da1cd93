/*
 * Waits 300 milliseconds, then has the fragment's shared view model refresh its files with true.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.newPdfModuleDelayJob(
    fragment: NewPdfModuleFragment
) {
    delay(300L)
    fragment.sharedViewModel.value.refreshFiles(true)
}
