package app.pages.load

import app.data.DocumentStore
import app.data.DocumentTask
import app.db.runTask
import app.models.BookmarkEntry
import app.source.DataSource

class DocumentPagesLoader(
    private val source: DataSource,
    private val request: BookmarkEntry
) {
    suspend fun load() {
        // Throws ClassCastException unless the source's store is a DocumentStore.
        val engine = source.store as DocumentStore
        runTask(engine.database, DocumentTask(engine, request, 1))
    }
}
