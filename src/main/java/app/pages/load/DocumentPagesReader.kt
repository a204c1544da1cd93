package app.pages.load

import app.data.DocumentStore
import app.data.DocumentTask
import app.db.runTask
import app.models.BookmarkEntry
import app.source.DataSource

class DocumentPagesReader(
    private val source: DataSource,
    private val request: BookmarkEntry
) {
    suspend fun read() {
        val engine = source.store as DocumentStore
        // Same as DocumentPagesLoader except the last DocumentTask argument is 0.
        runTask(engine.database, DocumentTask(engine, request, 0))
    }
}
