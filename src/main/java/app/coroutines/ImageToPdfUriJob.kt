package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine PdfGenerationTask starts once the PDF is written: imageToPdfUriJob. */
class ImageToPdfUriJob(val uri: Uri?, val fragment: ImageToPdfFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.imageToPdfUriJob(uri, fragment, outputName.orEmpty())
}
