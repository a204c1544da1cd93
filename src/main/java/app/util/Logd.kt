/*
 * Takes the message first and the tag second, the reverse of Log.d's order.
 */
package app.util

import android.util.Log

/** Log.d under tag. */
fun logd(message: String, tag: String) {
    Log.d(tag, message)
}
