/*
 * Runs a FileRecordTask for one file record, with final argument 0, on the recent-files store's
 * database through runTask. write suspends, and throws ClassCastException unless the holder's
 * value is a RecentFilesDao.
 */
package app.pages.load

import dao.RecentFilesDao
import app.data.FileRecordTask
import app.db.runTask
import records.FileRecord
import app.state.TypedHolder

class RecentFileWriter(
    private val source: TypedHolder,
    private val request: FileRecord
) {
    suspend fun write() {
        val engine = source.value as RecentFilesDao
        // Same as RecentFileDeleter except the last FileRecordTask argument is 0.
        runTask(engine.database, FileRecordTask(engine, request, 0))
    }
}
