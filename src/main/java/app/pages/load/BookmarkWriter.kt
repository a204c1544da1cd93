/*
 * Runs a DocumentTask for one bookmark entry, with final argument 0, on the bookmarks store's
 * database through runTask. write suspends, and throws ClassCastException unless the source's
 * store is a BookmarksDao.
 */
package app.pages.load

import dao.BookmarksDao
import app.data.DocumentTask
import app.db.runTask
import app.data.BookmarkEntry
import app.source.DataSource

class BookmarkWriter(
    private val source: DataSource,
    private val request: BookmarkEntry
) {
    suspend fun write() {
        val engine = source.store as BookmarksDao
        // Same as BookmarkDeleter except the last DocumentTask argument is 0.
        runTask(engine.database, DocumentTask(engine, request, 0))
    }
}
