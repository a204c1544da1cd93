/*
 * Two debug-log helpers: logMessage tags with the receiver's runtime simple class name, while
 * logWithTag uses the tag as given.
 */
package app.utils

import android.util.Log

/** Logs message at debug level, tagged with the receiver's class name. */
fun logMessage(receiver: Any, message: String) {
    Log.d(receiver.javaClass.simpleName, message)
}

/** Logs message at debug level under tag. */
fun logWithTag(receiver: Any, message: String, tag: String) {
    Log.d(tag, message)
}
