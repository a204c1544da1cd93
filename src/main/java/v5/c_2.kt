package v5

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's HandlerContext, which is internal: its public factory. */
fun c_2(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
