/*
 * Both blocks ignore their scope argument, switch to Dispatchers.Main with withContext, and run a
 * typeface helper on the stored holder and adapter. withContext suspends the caller until the
 * helper returns, so code after the call sees it finished. The only difference between the two
 * blocks is which helper they call.
 */
package app.font.typeface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The selected tool row's label typeface: applyPrimaryTypeface, on the main thread. */
class SelectedLabelLoader(val holder: ThumbItemHolder, val adapter: ItemAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { applyPrimaryTypeface(holder, adapter) }
}

/** An unselected tool row's label typeface: applySecondaryTypeface, on the main thread. */
class GrayscaleLabelLoader(val holder: ThumbItemHolder, val adapter: ItemAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { applySecondaryTypeface(holder, adapter) }
}
