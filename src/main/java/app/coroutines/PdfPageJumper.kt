package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import ui.binding.FragmentPdfViewerBinding

suspend fun pdfPageJumper(binding: FragmentPdfViewerBinding, pageNumber: String){
    delay(1000)
    val pdfView = binding.pdfView
    // pageNumber is 1-based. toInt throws NumberFormatException on non-numeric text.
    // run the jump now, or store it on the view to run later
    pdfView.jumpToPage(pageNumber.toInt() - 1)
}

/** The coroutine the go-to-page dialog starts: pdfPageJumper. */
class PdfPageJumper(val binding: FragmentPdfViewerBinding, val pageNumber: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pdfPageJumper(binding, pageNumber)
}
