/*
 * The PDF scan starts only after loadToolsTask returns, and false is passed as the refresh flag.
 */
package app.task

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's first load: the tools list, then the device's PDF files into recentList.
 */
suspend fun CoroutineScope.initialLoadTask(viewModel: SharedViewModel) {
    loadToolsTask(viewModel)
    loadPdfListTask(viewModel, false)
}
