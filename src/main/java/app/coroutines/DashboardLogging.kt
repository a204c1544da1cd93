/*
 * Thin debug-logging helpers over android.util.Log.d. logPermission uses the receiver's simple
 * class name as its tag. logBinding and logFiles take the tag explicitly and ignore receiver.
 */
package app.coroutines

import android.util.Log

/** Log tag of the dashboard's list updates. */
const val TAG = "PdfEditorApp"

/** Logs the storage permission state at debug level. */
fun logPermission(receiver: Any, message: String) {
    Log.d(receiver.javaClass.simpleName, message)
}

/** Logs message at debug level under tag. */
fun logBinding(receiver: Any, message: String, tag: String) {
    Log.d(tag, message)
}

/** Logs message at debug level under tag. */
fun logFiles(tag: String, message: String, receiver: Any) {
    Log.d(tag, message)
}
