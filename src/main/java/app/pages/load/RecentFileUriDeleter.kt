/*
 * Runs a DeleteByUriTask with code 5 for one URI on the recent-files store's database through
 * runTask, suspending the caller. BookmarkUriDeleter passes 3 with a BookmarksDao instead.
 */
package app.pages.load

import android.net.Uri
import dao.RecentFilesDao
import app.db.runTask
import app.state.TypedHolder
import app.tasks.DeleteByUriTask

class RecentFileUriDeleter(
    private val source: TypedHolder,
    private val uri: Uri
) {
    suspend fun delete() {
        // Throws ClassCastException unless the holder's value is a RecentFilesDao.
        val engine = source.value as RecentFilesDao
        runTask(engine.database, DeleteByUriTask(5, engine, uri))
    }
}
