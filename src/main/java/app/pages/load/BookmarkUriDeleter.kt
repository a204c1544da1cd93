/*
 * Runs a DeleteByUriTask with code 3 for one URI on the bookmarks store's database through
 * runTask, suspending the caller. RecentFileUriDeleter passes 5 instead.
 */
package app.pages.load

import android.net.Uri
import dao.BookmarksDao
import app.db.runTask
import app.source.DataSource
import app.tasks.DeleteByUriTask

class BookmarkUriDeleter(
    private val source: DataSource,
    private val uri: Uri
) {
    suspend fun delete() {
        // Throws ClassCastException unless the source's store is a BookmarksDao.
        val engine = source.store as BookmarksDao
        runTask(engine.database, DeleteByUriTask(3, engine, uri))
    }
}
