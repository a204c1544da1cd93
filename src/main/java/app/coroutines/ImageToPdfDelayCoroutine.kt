/*
 * Waits 300 ms, then asks the shared view model to refresh files with true.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.delay

suspend fun imageToPdfDelayCoroutine(fragment: ImageToPdfFragment) {
    delay(300L)
    fragment.sharedViewModel.refreshFiles(true)
}
