package com.talrevio.tech.pdfeditor.presentation.viewModels;

import app.state.TypedHolder;
import app.task.DeletePdfTask;
import app.task.InitialLoadTask;
import app.task.LoadPdfListTask;
import app.task.RenameFileTask;
import app.task.AddBookmarkTask;
import app.task.RemoveRecentFileTask;
import app.task.AddRecentFileTask;

import a5.m_2;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import dao.BookmarksDao;
import dao.RecentFilesDao;

import data.QueryCallable;

import e3.m0_2;

import e5.f_2;

import app.data.BookmarkEntry;

import app.files.FileDetails;

import app.source.DataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import records.FileRecord;

import x5.u_2;

import tools.ToolsHolder;

/**
 * State shared by several screens: recent files and bookmarks read from Room, the tool list from
 * ToolsHolder, and three toggle sets. Each Flow field is the same object as its mutable field,
 * exposed under a second name.
 */
public final class SharedViewModel extends ViewModel {
    public BookmarkEntry selectedFile;
    public final Application application;
    public final TypedHolder recentFilesHolder;
    public final DataSource bookmarksSource;
    public final ToolsHolder toolsHolder;
    public final MutableStateFlow<List<FileDetails>> recentList;
    public final LiveData recentFilesFlow;
    public final LiveData bookmarksFlow;
    public final MutableLiveData toolList;
    public final MutableStateFlow favoriteFiles;
    public final MutableStateFlow favoriteFilesFlow;
    public final MutableStateFlow bookmarkedFiles;
    public final MutableStateFlow bookmarkedFilesFlow;
    public final MutableStateFlow selectedPaths;
    public final MutableStateFlow selectedPathsFlow;
    /** The device files whose name holds the search text; empty while the text is blank. */
    public final MutableStateFlow<List<FileDetails>> searchResults = u_2.a(EmptyList.INSTANCE);

    public SharedViewModel(Application application, TypedHolder recentFilesHolder, DataSource bookmarksSource, ToolsHolder toolsHolder) {
        this.application = application;
        this.recentFilesHolder = recentFilesHolder;
        this.bookmarksSource = bookmarksSource;
        this.toolsHolder = toolsHolder;
        this.recentList = u_2.a(null);
        RecentFilesDao recentFilesDao = (RecentFilesDao) recentFilesHolder.value;
        // Rows come newest first by time. The table name passed with the query must match the
        // table the query reads.
        RoomSQLiteQuery recentQuery = RoomSQLiteQuery.acquire("Select * from recentFiles order by time desc", 0);
        this.recentFilesFlow = recentFilesDao.database.getInvalidationTracker().createLiveData(new String[]{"recentFiles"}, new QueryCallable(6, recentFilesDao, recentQuery));
        BookmarksDao bookmarkDao = (BookmarksDao) bookmarksSource.store;
        RoomSQLiteQuery bookmarkQuery = RoomSQLiteQuery.acquire("Select * from bookmarkeditems order by time desc", 0);
        this.bookmarksFlow = bookmarkDao.database.getInvalidationTracker().createLiveData(new String[]{"bookmarkeditems"}, new QueryCallable(4, bookmarkDao, bookmarkQuery));
        this.toolList = toolsHolder.toolList;
        // All three toggle sets start empty, and clearSelections resets all three together.
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteFiles = u_2.a(empty);
        this.favoriteFilesFlow = this.favoriteFiles;
        this.bookmarkedFiles = u_2.a(empty);
        this.bookmarkedFilesFlow = this.bookmarkedFiles;
        this.selectedPaths = u_2.a(empty);
        this.selectedPathsFlow = this.selectedPaths;
        // The initial load starts as soon as the view model is built, before any screen observes
        // it.
        f_2.R0(m0_2.h0(this), null, 0, new InitialLoadTask(this, null), 3);
    }

    /**
     * Removes the first entry with the same fileName, or appends the file if none matches.
     * Matching is by fileName only, so two files with the same name count as one. A fresh list is
     * built and set each time instead of changing the current one.
     */
    public final void toggleFavorite(FileDetails fileDetails) {
        f_2.e0(fileDetails, "fileDetails");
        MutableStateFlow favoriteFiles = this.favoriteFiles;
        ArrayList items = m_2.c2((Collection) favoriteFiles.getValue());
        Iterator it = items.iterator();
        // i ends as the index of the first match, or -1 when nothing matches.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (f_2.Q(((FileDetails) it.next()).fileName, fileDetails.fileName)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            items.remove(i);
        } else {
            items.add(fileDetails);
        }
        favoriteFiles.setValue(m_2.b2(items));
    }

    /**
     * Same add-or-remove rule as toggleFavorite, applied to path strings.
     */
    public final void toggleSelectedPath(String path) {
        f_2.e0(path, "fileDetails");
        MutableStateFlow selectedPaths = this.selectedPaths;
        ArrayList items = m_2.c2((Collection) selectedPaths.getValue());
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (f_2.Q((String) it.next(), path)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            items.remove(i);
        } else {
            items.add(path);
        }
        selectedPaths.setValue(m_2.b2(items));
    }

    /**
     * Unlike the other toggles, this one first clears all three sets. Bookmarking therefore also
     * empties the favorites and the selected paths.
     */
    public final void toggleBookmark(FileDetails fileDetails) {
        f_2.e0(fileDetails, "fileDetails");
        // The clear has to come before the read of bookmarkedFiles below, because the toggle works
        // on the value left after clearing.
        clearSelections();
        MutableStateFlow bookmarkedFiles = this.bookmarkedFiles;
        ArrayList items = m_2.c2((Collection) bookmarkedFiles.getValue());
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (f_2.Q(((FileDetails) it.next()).fileName, fileDetails.fileName)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            items.remove(i);
        } else {
            items.add(fileDetails);
        }
        bookmarkedFiles.setValue(m_2.b2(items));
    }

    /** Set once a tool has written its file. */
    public boolean fileSaved;

    public final void setFileSaved(boolean saved) {
        this.fileSaved = saved;
    }

    public final void clearSelections() {
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteFiles.setValue(empty);
        this.selectedPaths.setValue(empty);
        this.bookmarkedFiles.setValue(empty);
    }

    public final void deleteRecentRecord(FileRecord file) {
        f_2.e0(file, "file");
        f_2.R0(m0_2.h0(this), null, 0, new RemoveRecentFileTask(this, file, null), 3);
    }

    public final void deletePdf(ContentResolver resolver, Uri pdfUri, k5.l_2 callback) {
        f_2.e0(pdfUri, "pdfUri");
        f_2.R0(m0_2.h0(this), Dispatchers.getIO(), 0, new DeletePdfTask(resolver, pdfUri, callback, this, null), 2);
    }

    public final void refreshFiles(boolean reload) {
        f_2.R0(m0_2.h0(this), null, 0, new LoadPdfListTask(this, reload, null), 3);
    }

    public final void saveBookmark(BookmarkEntry fileDetails) {
        f_2.R0(m0_2.h0(this), null, 0, new AddBookmarkTask(this, fileDetails, null), 3);
    }

    public final void saveRecentRecord(FileRecord fileDetails) {
        f_2.R0(m0_2.h0(this), null, 0, new AddRecentFileTask(this, fileDetails, null), 3);
    }

    /**
     * Does nothing while recentList is still null. List.remove uses equals and drops only the
     * first equal entry.
     */
    public final void removeRecentFile(FileDetails fileDetails) {
        f_2.e0(fileDetails, "list");
        MutableStateFlow recentList = this.recentList;
        List value = (List) recentList.getValue();
        List updated;
        if (value != null) {
            updated = m_2.c2((Collection) value);
        } else {
            updated = null;
        }
        if (updated != null) {
            updated.remove(fileDetails);
            Object current;
            // Retry until the state flow accepts the updated list
            do {
                current = recentList.getValue();
            } while (!recentList.compareAndSet(current, updated));
        }
    }

    /** Filters recentList by name, ignoring case, into searchResults. */
    public final void searchFiles(String query) {
        List value = (List) this.recentList.getValue();
        ArrayList results = new ArrayList();
        String text = query.trim().toLowerCase();
        if (value != null && !text.isEmpty()) {
            for (Object file : value) {
                if (((FileDetails) file).fileName.toLowerCase().contains(text)) {
                    results.add(file);
                }
            }
        }
        this.searchResults.setValue(results);
    }

    public final void renameFile(Uri uri, String filePath, String newName, k5.l_2 callback) {
        f_2.e0(uri, "uri");
        f_2.e0(filePath, "filePath");
        f_2.e0(newName, "newName");
        f_2.R0(m0_2.h0(this), null, 0, new RenameFileTask(uri, filePath, newName, callback, this, null), 3);
    }
}
