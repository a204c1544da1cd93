/*
 * Runs a DocumentTask for the given bookmark entry, with final argument 1, on the bookmarks
 * store's database through runTask. delete is a suspend function, so it needs a coroutine.
 */
package app.pages.load

import dao.BookmarksDao
import app.data.DocumentTask
import app.db.runTask
import app.data.BookmarkEntry
import app.source.DataSource

class BookmarkDeleter(
    private val source: DataSource,
    private val request: BookmarkEntry
) {
    suspend fun delete() {
        // Throws ClassCastException unless the source's store is a BookmarksDao.
        val engine = source.store as BookmarksDao
        runTask(engine.database, DocumentTask(engine, request, 1))
    }
}
