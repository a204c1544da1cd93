package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine MultiCallback(5) starts once the compressed PDF is written: lockPdfUriJob. */
class LockPdfUriJob(val uri: Uri?, val fragment: LockPdfFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfUriJob(uri, fragment, outputName.orEmpty())
}
