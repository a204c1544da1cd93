package app.pages.load

import android.net.Uri
import dao.BookmarksDao as DocumentStore
import app.db.runTask
import app.source.DataSource
import app.tasks.IndexedTask

class BookmarkUriDeleter(
    private val source: DataSource,
    private val uri: Uri
) {
    suspend fun delete() {
        // Throws ClassCastException unless the source's store is a DocumentStore.
        val engine = source.store as DocumentStore
        runTask(engine.database, IndexedTask(3, engine, uri))
    }
}
