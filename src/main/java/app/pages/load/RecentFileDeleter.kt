package app.pages.load

import dao.RecentFilesDao as FileRecordStore
import app.data.FileRecordTask
import app.db.runTask
import records.FileRecord
import app.state.TypedHolder

class RecentFileDeleter(
    private val source: TypedHolder,
    private val request: FileRecord
) {
    suspend fun delete() {
        // Throws ClassCastException unless the holder's value is a FileRecordStore.
        val engine = source.value as FileRecordStore
        runTask(engine.database, FileRecordTask(engine, request, 1))
    }
}
