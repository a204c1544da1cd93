package app.pages.load

import android.net.Uri
import dao.BookmarksDao as DocumentStore
import app.db.runTask
import app.source.DataSource
import app.tasks.DeleteByUriTask

class BookmarkUriDeleter(
    private val source: DataSource,
    private val uri: Uri
) {
    suspend fun delete() {
        // Throws ClassCastException unless the source's store is a DocumentStore.
        val engine = source.store as DocumentStore
        runTask(engine.database, DeleteByUriTask(3, engine, uri))
    }
}
