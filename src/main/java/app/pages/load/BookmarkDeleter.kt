package app.pages.load

import dao.BookmarksDao as DocumentStore
import app.data.DocumentTask
import app.db.runTask
import app.data.BookmarkEntry
import app.source.DataSource

class BookmarkDeleter(
    private val source: DataSource,
    private val request: BookmarkEntry
) {
    suspend fun delete() {
        // Throws ClassCastException unless the source's store is a DocumentStore.
        val engine = source.store as DocumentStore
        runTask(engine.database, DocumentTask(engine, request, 1))
    }
}
