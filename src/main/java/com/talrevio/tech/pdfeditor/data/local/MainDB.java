package com.talrevio.tech.pdfeditor.data.local;

import dao.BookmarksDao;
import dao.RecentFilesDao;

import z0.A_2;

/**
 * Subclasses must return one DAO per accessor; MainDB_Impl caches each one lazily.
 */
public abstract class MainDB extends A_2 {
    public abstract RecentFilesDao recentFilesDao();
    public abstract BookmarksDao bookmarksDao();
}
