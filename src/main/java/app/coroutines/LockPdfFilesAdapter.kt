/*
 * For each list, updateList builds a new LockPdfListUpdater on the fragment's lifecycleScope and
 * calls it with a null continuation. The filesAdapter getter creates a new adapter on every read.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment

/** The screen's file list as lockPdfViewModelJob reaches it: each list goes to LockPdfListUpdater. */
class LockPdfFilesAdapter(private val fragment: LockPdfFragment) {
    fun updateList(files: Any?) {
        LockPdfListUpdater(fragment.lifecycleScope, fragment, null).invoke(files, null)
    }
}

val LockPdfFragment.filesAdapter get() = LockPdfFilesAdapter(this)
