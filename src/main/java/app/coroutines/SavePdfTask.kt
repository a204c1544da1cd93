/*
 * Finishes saving a PDF in NewPdfModuleFragment. It records the file path and leaves editing mode.
 * It then copies the file to storage through SaveStreamHelper, passing MultiCallback and a launch
 * of newPdfModuleDelayJob on the given scope as callbacks. Next it shows the saved-file card,
 * fills it from the local file, and gives the card a click listener that holds a FileProvider URI,
 * the file size and the path. Finally it requests an interstitial ad.
 */
package app.coroutines

import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.navigation.MultiCallback
import app.storage.SaveStreamHelper
import utils.ViewUtils
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.pdfeditor.di.App
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun savePdfTask(
    scope: CoroutineScope,
    fragment: NewPdfModuleFragment,
    pdfFile: File?
) {
    fragment.apply {
        // pdfFile must not be null; a null value throws before any state or view changes.
        filePath = pdfFile!!.path
        setEditing(false)
        ViewUtils.showLog(fragment, "save path")
        binding.saveText.visibility = View.VISIBLE
        ViewUtils.showLog(fragment, "path")
        val normalFile = filePath?.let { File(it) }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths this
        // provider exposes. That call sits outside the try below, so such an exception propagates.
        val destinationUri = filePath?.let {
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                File(it)
            )
        }
        // Only the storage copy is guarded. A failure is logged, and the UI still switches to the
        // saved-file card.
        try {
            filePath?.let {
                SaveStreamHelper.saveToStorage(
                    it,
                    fragment.pdfName,
                    requireContext().contentResolver,
                    MultiCallback(9, scope, fragment),
                    { scope.launch { newPdfModuleDelayJob(fragment) } }
                )
            }
        } catch (ex: Exception) {
            ViewUtils.logError(scope, ex.message.toString())
            ViewUtils.logWithTag(scope, ex.localizedMessage.toString(), "PdfEditorApp")
        }
        binding.apply {
            savedFileLayout.getRoot().visibility = View.VISIBLE
            textWait.visibility = View.GONE
            pgBar.visibility = View.GONE
            // shared with the click listener below
            val fileSize = Ref.LongRef()
            // These values are copied into new holders when the listener is built, so the listener
            // sees the values as they are at that moment.
            val currentFilePath = Ref.ObjectRef<String>()
            currentFilePath.element = ""
            // If there is no path, the size stays 0, the path stays empty, and the card's text
            // views keep their previous text.
            normalFile?.let { fl ->
                fileSize.element = fl.length()
                currentFilePath.element = fl.path
                (savedFileLayout.d as TextView).text = ViewUtils.formatFileSize(fl.length())
                (savedFileLayout.c as TextView).text = ViewUtils.formatDate(fl.lastModified())
                (savedFileLayout.i as TextView).text = fl.name
            }
            (savedFileLayout.f as MaterialCardView).setOnClickListener(
                PdfActionClickListener(
                    fragment,
                    destinationUri,
                    Ref.LongRef().apply { element = fileSize.element },
                    Ref.ObjectRef<Any?>().apply { element = currentFilePath.element },
                    3
                )
            )
        }
        // No ad is shown when App.instance or its adsManager is null.
        App.instance?.adsManager?.showInterstitialAd(requireActivity(), NoOpLambda.fifth)
    }
}
