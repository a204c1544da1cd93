/*
 * Checks storage access and switches the dashboard between its file list and its no-permission
 * view. After a debounce delay, it keeps the fragment's file list in step with the view model's
 * recent files. It runs inside the caller's repeatOnLifecycle block, so the check repeats whenever
 * the view restarts and the collection is cancelled when the view stops.
 */
package app.coroutines

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun dashboardPermissionCoroutine(
    fragment: DashboardFragment,
    coroutineScope: CoroutineScope
) {
    // All-files access on Android 11+, read and write permissions below that
    val permissionResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }
    logPermission(coroutineScope, permissionResult.toString())
    val binding = fragment.binding
    if (permissionResult) {
        binding.apply {
            logBinding(binding, "iinerNO", "PermissionGranted")
            // Files are refreshed only when access is granted, before the list is made visible.
            fragment.sharedViewModel.refreshFiles(false)
            recyclerView.visibility = View.VISIBLE
            noPermissionsView.visibility = View.GONE
        }
    } else {
        binding.apply {
            logBinding(binding, "iineryes", "PermissionGranted")
            recyclerView.visibility = View.GONE
            noPermissionsView.visibility = View.VISIBLE
            // The progress bar is hidden only in this branch, since no refresh is started without
            // access.
            pgbars.visibility = View.GONE
        }
    }
    delay(fragment.debounceDelay)
    var filesList = fragment.sharedViewModel.recentList
    // collectLatest cancels work on an older emission when a newer one arrives, so the list is
    // rebuilt from the latest value.
    filesList.collectLatest {
        fragment.allFilesList.clear()
        // At most five entries are kept: eight recent files become the first five, and a null
        // emission empties the list.
        fragment.allFilesList.addAll(it?.take(5) ?: emptyList())
        dashboardFilesUpdater(fragment, fragment.allFilesList, coroutineScope)
        logFiles(TAG, filesList.toString(), coroutineScope)
    }
}
