/*
 * Room database type that hands out the two DAOs, one for recent files and one for bookmarks.
 */
package com.talrevio.tech.pdfeditor.data.local;

import dao.BookmarksDao;
import dao.RecentFilesDao;

import androidx.room.RoomDatabase;

public abstract class MainDB extends RoomDatabase {
    public abstract RecentFilesDao recentFilesDao();
    public abstract BookmarksDao bookmarksDao();
}
