/*
 * Suspend function that fills toolsHolder through ToolListLoader; initialLoadTask calls it before
 * the PDF scan.
 */
package app.task

import app.pages.load.ToolListLoader
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs ToolListLoader with the view model's state holder on IO, suspending until done.
  */
 suspend fun loadToolsTask(viewModel: SharedViewModel) {
    val pageStateHolder = viewModel.toolsHolder
    // The loader object itself is the block that withContext runs, so it is cast to a suspend
    // CoroutineScope function.
    withContext(Dispatchers.IO, ToolListLoader(pageStateHolder, null) as suspend CoroutineScope.() -> Any?)
}
