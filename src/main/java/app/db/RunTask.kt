package app.db

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one DAO statement in a transaction, off the main thread (what room-ktx's
 * CoroutinesRoom.execute(db, true, callable) does).
 */
suspend fun <T> runTask(db: RoomDatabase, callable: Callable<T>): T =
    withContext(Dispatchers.IO) { db.runInTransaction(callable) }
