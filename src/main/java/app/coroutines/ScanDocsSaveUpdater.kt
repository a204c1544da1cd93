/*
 * Shows the result of saving a scanned document. After a 300 ms wait it asks the shared view model
 * to refresh its files. It then reveals the after-save views and the saved-file card, filled from
 * the document's size, date and name. Clicking the card goes to ClickHandler with code 5 and the
 * document, and an interstitial ad is requested last.
 */
package app.coroutines

import android.view.View
import android.widget.TextView
import app.font.typeface.ClickHandler
import app.files.FileDetails
import utils.ViewUtils
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.pdfeditor.di.App
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.delay

suspend fun scanDocsSaveUpdater(
    fragment: ScanDocsFragment,
    document: FileDetails
) {
    delay(300)
    // Reading the lazy value creates the view model on first access; the cast requires a
    // SharedViewModel.
    fragment.sharedViewModelLazy.let {
        (it.value as SharedViewModel).refreshFiles(true)
    }
    fragment.binding.apply {
        afterSave.visibility = View.VISIBLE
        saveText.visibility = View.VISIBLE
        savedFileLayout.apply {
            getRoot().visibility = View.VISIBLE
            (d as TextView).text = ViewUtils.formatFileSize(document.fileSize)
            (c as TextView).text = ViewUtils.formatDate(document.fileDateModified)
            (i as TextView).text = document.fileName
            (f as MaterialCardView).setOnClickListener(ClickHandler(5, fragment, document))
        }
    }
    // No ad is shown when App.instance or its adsManager is null.
    App.instance?.adsManager?.showInterstitialAd(
        fragment.requireActivity(), action = NoOpLambda.sixth
    )
}
