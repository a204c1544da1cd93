package app.font.typeface

import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the typeface off the main thread, then applies it to the holder's title view.
suspend fun applySecondaryTypeface(holder: ThumbItemHolder, source: ItemAdapter) {
    // Loading runs on IO; the assignment below waits until it finishes.
    val typeface = withContext(Dispatchers.IO) { SecondaryTypefaceLoader(source, null).invokeSuspend(Unit) as Typeface }
    holder.binding.title.typeface = typeface
}
