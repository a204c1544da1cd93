/*
 * Refreshes the dashboard's recent-files list after a debounce, unless the no-permissions view is
 * showing. It switches between the empty view and the list, then installs a new ShimmerAdapter
 * built from the given files. When files exist, it also launches DashboardRefreshCoroutine on the
 * fragment's own lifecycle scope.
 */
package app.coroutines

import android.view.View
import app.font.typeface.ShimmerAdapter
import app.files.FileDetails
import utils.ViewUtils
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun dashboardFilesUpdater(
    fragment: DashboardFragment,
    files: List<FileDetails>?,
    scope: CoroutineScope
) {
    // While the no-permissions view is visible, nothing changes: the old adapter and views stay as
    // they are.
    if (fragment.binding.noPermissionsView.visibility == View.VISIBLE) {
        return
    }
    // If the calling coroutine is cancelled during this wait, the call ends with no view changes.
    delay(fragment.debounceDelay)
    // A null list and an empty list take the same branch.
    if (files.isNullOrEmpty()) {
        ViewUtils.logWithTag(scope,"iinerRVNull","PermissionGranted")
        fragment.binding.viewWhenNoFiles.visibility = View.VISIBLE
        fragment.binding.recyclerView.visibility = View.GONE
        fragment.binding.pgbars.visibility = View.GONE
    } else {
        ViewUtils.logWithTag(scope,"rvYes","PermissionGranted")
        fragment.binding.viewWhenNoFiles.visibility = View.GONE
        // This runs on lifecycleScope, not on the passed scope, so it is tied to the fragment's
        // lifecycle and this call does not wait for it.
        fragment.lifecycleScope
            .launch {
                (DashboardRefreshCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)()
            }
    }
    // A new adapter is built on both branches, and a null list becomes an empty list.
    fragment.recentFilesAdapter = ShimmerAdapter(
        fragment.requireContext(),
        files ?: emptyList<FileDetails>(),
        DashboardItemClickHandler(fragment,0),
        DashboardItemClickHandler(fragment,5)
    )
    fragment.binding.recyclerView.adapter = fragment.recentFilesAdapter
    fragment.recentFilesAdapter?.notifyDataSetChanged()
}
