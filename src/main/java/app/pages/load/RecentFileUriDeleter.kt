package app.pages.load

import android.net.Uri
import dao.RecentFilesDao as FileRecordStore
import app.db.runTask
import app.state.TypedHolder
import app.tasks.DeleteByUriTask

class RecentFileUriDeleter(
    private val source: TypedHolder,
    private val uri: Uri
) {
    suspend fun delete() {
        // Throws ClassCastException unless the holder's value is a FileRecordStore.
        val engine = source.value as FileRecordStore
        runTask(engine.database, DeleteByUriTask(5, engine, uri))
    }
}
