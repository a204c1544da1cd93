package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun imageToPdfObserveCoroutine(
    viewLifecycleScope: CoroutineScope,
    fragment: ImageToPdfFragment
) {
    // Each bookmarked-files emission goes to ImageListUpdater, and a newer emission cancels older
    // handling.
    fragment.sharedViewModel.bookmarkedFiles.collectLatest(
        ImageListUpdater(
            viewLifecycleScope,
            fragment
        )
    )
}
