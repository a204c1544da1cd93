package com.talrevio.tech.pdfeditor.data.local;

import D0.d_2;
import D0.f_2;

import android.content.Context;

import dao.BookmarksDao;
import dao.RecentFilesDao;

import roomdelegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z0.B_2;
import z0.e_2;
import z0.p_2;

public final class MainDB_Impl extends MainDB {

    public volatile BookmarksDao bookmarksDao;
    public volatile RecentFilesDao recentFilesDao;

    @Override
    public final f_2 e(e_2 config) {
        // The two hash strings and the 2, 1 arguments are passed through exactly as given.
        B_2 callback = new B_2(config, new OpenHelperDelegate(this, 2, 1), "3d859415c0946f094d50b4d42064966b", "aa47d6ab48a105244a8374503edc18d6");

        Context context = config.a;
        // The context must be non-null, because the configuration below is built from it.
        e5.f_2.e0(context, "context");

        d_2 configuration = new d_2(context, config.b, callback, false);
        return config.c.b(configuration);
    }

    @Override
    public final p_2 d() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Registers the tables recentFiles and BookmarkedItems. Both maps start empty, so no
        // shadow-table or view mapping is registered.
        return new p_2(this, shadowTablesMap, viewTables, "recentFiles", "BookmarkedItems");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // There are no auto-migrations: this always returns a new empty list, whatever specs are
        // passed in.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        // Always returns a new empty set.
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each DAO class maps to an empty list. A DAO added to this database needs its own entry
        // here.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(BookmarksDao.class, Collections.emptyList());
        map.put(RecentFilesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecentFilesDao recentFilesDao() {
        // Double-checked locking. The volatile field lets this unlocked read skip the lock once
        // the DAO exists. The second check under the lock stops two threads from each creating a
        // DAO.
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
        // Same lazy, single-instance pattern as recentFilesDao().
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
