/*
 * Makes a Handler on a given looper by reflection. It picks the API 28 static factory, then the
 * three-argument constructor with the async flag, then a plain constructor. Loading the object
 * runs this once on the main looper and wraps the result as a coroutine dispatcher.
 */
package v5

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once when the object loads; any failure is swallowed so loading never throws.
     */
    init {
        try {
            asHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        } catch (t: Throwable) {
            // A failed main handler context is discarded
        }
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun asHandler(mainLooper: Looper): Handler {
        // From API 28 createAsync gives a handler whose messages are not held back by sync
        // barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked with a null receiver. On API 28 and above
            // any reflection failure propagates to the caller instead of falling back.
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, mainLooper) as Handler
        }
        try {
            // Before API 28, the constructor with the async flag set true; a plain handler follows
            // if it is missing.
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            // Only NoSuchMethodException is caught below; access, instantiation or invocation
            // failures still propagate, as the @Throws list declares.
            return constructor.newInstance(mainLooper, null, true)
        } catch(ignored: NoSuchMethodException) {
            // Falls back to a plain handler below
        }
        return Handler(mainLooper)
    }
}
