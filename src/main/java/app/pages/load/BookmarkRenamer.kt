/*
 * Runs a UriTask with the new name, MIME type and both URIs, and final argument 0, on the
 * bookmarks store's database through runTask. rename suspends, and throws ClassCastException
 * unless the source's store is a BookmarksDao.
 */
package app.pages.load

import android.net.Uri
import dao.BookmarksDao
import app.data.UriTask
import app.db.runTask
import app.source.DataSource

class BookmarkRenamer(
    private val source: DataSource,
    private val uri: Uri,
    private val name: String,
    private val mimeType: String,
    private val target: Uri
) {
    suspend fun rename() {
        val engine = source.store as BookmarksDao
        // UriTask takes target before uri, unlike this constructor, and ends with 0.
        runTask(engine.database, UriTask(engine, name, mimeType, target, uri, 0))
    }
}
