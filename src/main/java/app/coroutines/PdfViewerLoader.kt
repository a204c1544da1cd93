/*
 * Loads the PDF named by the fragment's "uriFile" argument into the viewer after a one-second
 * wait. First it opens the URI read-only through the content resolver to check that it can be
 * opened. It closes that descriptor at once, and the view then loads from the URI itself.
 * PdfViewerLoader wraps the function as a coroutine body that the fragment can launch.
 */
package app.coroutines

import android.net.Uri
import android.view.View
import utils.ViewUtils
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import ui.binding.FragmentPdfViewerBinding

suspend fun pdfViewerLoader(
    fragment: PdfViewerFragment,
    binding: FragmentPdfViewerBinding,
) {
    fragment.apply {
        delay(1000)
        // With no arguments or no "uriFile" string, nothing runs and the progress bar stays
        // visible.
        arguments?.getString("uriFile")?.let { path ->
            try {
                val pdfView = binding.pdfView
                val uri = Uri.parse(path)
                val descriptor = pdfView.context.contentResolver.openFileDescriptor(uri, "r")
                // A null descriptor skips loading, but the progress bar is still hidden.
                if (descriptor != null) {
                    descriptor.close()
                    pdfView.initWithUri(uri)
                }
                binding.progressBar.visibility = View.GONE
                delay(500)
            } catch (e: Exception) {
                // Cancelling either delay also reaches this catch. It is logged like other errors,
                // but the check below keeps it from hiding the bar or showing a toast.
                ViewUtils.showLog(
                    this@apply, "error occurred :${e.message}"
                )
                // A file that can't be opened ends the progress bar with a message.
                if (e !is CancellationException) {
                    binding.progressBar.visibility = View.GONE
                    ViewUtils.showToast(this@apply, "File not found")
                }
            }
        }
    }
}

/** The coroutine PdfViewerFragment starts with its view: pdfViewerLoader. */
class PdfViewerLoader(val fragment: PdfViewerFragment, val binding: FragmentPdfViewerBinding, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pdfViewerLoader(fragment, binding)
}
