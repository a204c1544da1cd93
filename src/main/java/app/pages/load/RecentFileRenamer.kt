/*
 * Runs a UriTask with the new name, MIME type, target and source URIs, and final argument 1, on
 * the recent-files store's database through runTask. rename suspends, and throws
 * ClassCastException unless the holder's value is a RecentFilesDao.
 */
package app.pages.load

import android.net.Uri
import dao.RecentFilesDao
import app.data.UriTask
import app.db.runTask
import app.state.TypedHolder

class RecentFileRenamer(
    private val source: TypedHolder,
    private val uri: Uri,
    private val name: String,
    private val mimeType: String,
    private val target: Uri
) {
    suspend fun rename() {
        val engine = source.value as RecentFilesDao
        // Same argument order as BookmarkRenamer, target before uri, but ends with 1.
        runTask(engine.database, UriTask(engine, name, mimeType, target, uri, 1))
    }
}
