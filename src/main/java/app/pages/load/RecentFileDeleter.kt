/*
 * Runs a FileRecordTask for one file record, with final argument 1, on the recent-files store's
 * database through runTask, suspending the caller. Unlike the bookmark classes, it takes the store
 * from a TypedHolder's value.
 */
package app.pages.load

import dao.RecentFilesDao
import app.data.FileRecordTask
import app.db.runTask
import records.FileRecord
import app.state.TypedHolder

class RecentFileDeleter(
    private val source: TypedHolder,
    private val request: FileRecord
) {
    suspend fun delete() {
        // Throws ClassCastException unless the holder's value is a RecentFilesDao.
        val engine = source.value as RecentFilesDao
        runTask(engine.database, FileRecordTask(engine, request, 1))
    }
}
