package app.coroutines

import kotlinx.coroutines.delay
import ui.binding.PdfViewerBinding

suspend fun pdfPageJumper(binding: PdfViewerBinding, pageNumber: String){
    delay(1000)
    val pdfView = binding.pdfView
    // pageNumber is 1-based. toInt throws NumberFormatException on non-numeric text.
    val jumpAction = PageJumpAction(pageNumber.toInt() - 1, pdfView)
    // run the jump now, or store it on the view to run later
    if (pdfView.d != null) {
        jumpAction.invoke()
    } else {
        pdfView.p = jumpAction
    }
}
