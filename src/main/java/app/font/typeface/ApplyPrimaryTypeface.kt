package app.font.typeface

import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the typeface off the main thread, then applies it to the holder's title view.
suspend fun applyPrimaryTypeface(holder: ThumbItemHolder, source: ItemAdapter) {
    // The title view is only touched after withContext returns, on the caller's dispatcher.
    val typeface = withContext(Dispatchers.IO) { IconLoadContinuation(source, null).invokeSuspend(Unit) as Typeface }
    holder.binding.title.typeface = typeface
}
