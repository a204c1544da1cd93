/*
 * Collects the search fragment's shared view model search results and passes each list, possibly
 * null, to SearchListCoroutine; a newer result cancels work on the previous one.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment
import app.files.FileDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun searchObserveCoroutine(
    viewLifecycleScope: CoroutineScope,
    fragment: SearchFragment
) {
    val viewModelOf = SearchFragment.getSharedViewModel(fragment)
    viewModelOf.searchResults.collectLatest(SearchListCoroutine(viewLifecycleScope, fragment, null) as suspend (List<FileDetails>?) -> Unit)
}
