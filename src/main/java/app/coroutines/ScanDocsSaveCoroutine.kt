/*
 * Saves a scanned image through the content resolver under the trimmed file name, so " scan 1 "
 * becomes "scan 1", reporting through MultiCallback and ScanDocsResultHandler; a null image path
 * saves nothing.
 */
package app.coroutines

import app.navigation.MultiCallback
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun scanDocsSaveCoroutine(
    imagePath: String?,
    fileName: String,
    fragment: ScanDocsFragment,
    coroutineScope: CoroutineScope
) {
    imagePath?.let { imagePath ->
        val cleanedFileName = fileName.trim()
        saveFile(
            imagePath,
            cleanedFileName,
            fragment.requireContext().contentResolver,
            MultiCallback(10, coroutineScope, fragment),
            ScanDocsResultHandler(fragment, 0)
        )
    }
}
