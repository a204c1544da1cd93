/*
 * Implements MainDB as a Room database over the `recentFiles` and `BookmarkedItems` tables.
 * createOpenHelper wraps an OpenHelperDelegate in a RoomOpenHelper and asks the configured factory
 * for the SQLite helper. When the database opens, the delegate calls onDatabaseOpened, which
 * stores the handle and starts the invalidation tracker on it. Each DAO is built on first request
 * and then reused for the life of this database instance.
 */
package com.talrevio.tech.pdfeditor.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BookmarksDao;
import dao.RecentFilesDao;

import roomdelegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MainDB_Impl extends MainDB {

    public volatile BookmarksDao bookmarksDao;
    public volatile RecentFilesDao recentFilesDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings go to RoomOpenHelper, which compares them with the schema identity
        // stored in the database when it opens it.
        RoomOpenHelper callback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 2, 1), "3d859415c0946f094d50b4d42064966b", "aa47d6ab48a105244a8374503edc18d6");

        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");

        // The last two flags are false, so the database file is not placed in the no-backup
        // directory and data loss is not allowed during recovery. A null config.name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The tracker only reports changes to the tables named here. A table added later must be
        // listed here, or its observers are never notified.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "recentFiles", "BookmarkedItems");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO is mapped to an empty list because neither one needs a type converter.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(BookmarksDao.class, Collections.emptyList());
        map.put(RecentFilesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes below block while they run.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction, so either both tables are cleared or neither is. If
        // an execSQL throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls back.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `recentFiles`");
            db.execSQL("DELETE FROM `BookmarkedItems`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Called by OpenHelperDelegate.onOpen: keeps the opened database and starts the invalidation
     * tracker on it, which only a RoomDatabase subclass can do.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final RecentFilesDao recentFilesDao() {
        // Double-checked creation. The volatile field lets this unlocked read see a fully built
        // DAO. The check is repeated inside the lock, so two racing threads still create only one
        // RecentFilesDao.
        if (this.recentFilesDao != null) {
            return this.recentFilesDao;
        }
        synchronized (this) {
            if (this.recentFilesDao == null) {
                this.recentFilesDao = new RecentFilesDao(this);
            }
            return this.recentFilesDao;
        }
    }

    @Override
    public final BookmarksDao bookmarksDao() {
        // Same double-checked creation as recentFilesDao, so only one BookmarksDao is built per
        // database.
        if (this.bookmarksDao != null) {
            return this.bookmarksDao;
        }
        synchronized (this) {
            if (this.bookmarksDao == null) {
                this.bookmarksDao = new BookmarksDao(this);
            }
            return this.bookmarksDao;
        }
    }
}
