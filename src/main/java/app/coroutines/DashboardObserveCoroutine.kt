/*
 * Runs the dashboard permission check and recent-file collection each time the fragment's view
 * reaches STARTED, and cancels them when the view stops.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment

suspend fun dashboardObserveCoroutine(
    fragment: DashboardFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dashboardPermissionCoroutine(fragment, this)
    }
}
