package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine MergePdfsTask starts once the PDF is written: mergePdfsUriJob. */
class MergePdfsUriJob(val uri: Uri?, val fragment: MergePdfsFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mergePdfsUriJob(uri, fragment, outputName.orEmpty())
}
