/*
 * Keeps the lists several screens read and the actions they call. Room-backed LiveData for recent
 * files and bookmarks re-query when their table changes. The toggle methods edit the favourite,
 * bookmark and selection StateFlows right away on the caller's thread. Database and file work goes
 * to task coroutines on viewModelScope, each given this view model, so they end when it is
 * cleared. InitialLoadTask starts in the constructor, and searchFiles reads whatever recentList
 * holds when it runs.
 */
package com.talrevio.tech.pdfeditor.presentation.viewModels;

import kotlin.collections.CollectionsKt;
import app.state.TypedHolder;
import app.task.DeletePdfTask;
import app.task.InitialLoadTask;
import app.task.LoadPdfListTask;
import app.task.RenameFileTask;
import app.task.AddBookmarkTask;
import app.task.RemoveRecentFileTask;
import app.task.AddRecentFileTask;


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

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;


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


import tools.ToolsHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    /**
     * Null until something sets it; removeRecentFile leaves it untouched and searchFiles yields no
     * results while it is null.
     */
    public final MutableStateFlow<List<FileDetails>> recentList;
    public final LiveData recentFilesFlow;
    public final LiveData bookmarksFlow;
    /**
     * The same MutableLiveData object as toolsHolder.toolList, so a value set through either
     * reaches observers of both.
     */
    public final MutableLiveData toolList;
    public final MutableStateFlow favoriteFiles;
    public final MutableStateFlow favoriteFilesFlow;
    public final MutableStateFlow bookmarkedFiles;
    public final MutableStateFlow bookmarkedFilesFlow;
    public final MutableStateFlow selectedPaths;
    public final MutableStateFlow selectedPathsFlow;
    /** The device files whose name holds the search text; empty while the text is blank. */
    public final MutableStateFlow<List<FileDetails>> searchResults = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public SharedViewModel(Application application, TypedHolder recentFilesHolder, DataSource bookmarksSource, ToolsHolder toolsHolder) {
        this.application = application;
        this.recentFilesHolder = recentFilesHolder;
        this.bookmarksSource = bookmarksSource;
        this.toolsHolder = toolsHolder;
        this.recentList = StateFlowKt.MutableStateFlow(null);
        RecentFilesDao recentFilesDao = (RecentFilesDao) recentFilesHolder.value;
        // Newest first; the query has no bound arguments, hence the 0.
        RoomSQLiteQuery recentQuery = RoomSQLiteQuery.acquire("Select * from recentFiles order by time desc", 0);
        // The InvalidationTracker LiveData re-runs the query each time the recentFiles table
        // changes while the LiveData has active observers.
        this.recentFilesFlow = recentFilesDao.database.getInvalidationTracker().createLiveData(new String[]{"recentFiles"}, new QueryCallable(6, recentFilesDao, recentQuery));
        BookmarksDao bookmarkDao = (BookmarksDao) bookmarksSource.store;
        RoomSQLiteQuery bookmarkQuery = RoomSQLiteQuery.acquire("Select * from bookmarkeditems order by time desc", 0);
        // Same mechanism for the bookmarkeditems table, also newest first.
        this.bookmarksFlow = bookmarkDao.database.getInvalidationTracker().createLiveData(new String[]{"bookmarkeditems"}, new QueryCallable(4, bookmarkDao, bookmarkQuery));
        this.toolList = toolsHolder.toolList;
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteFiles = StateFlowKt.MutableStateFlow(empty);
        this.favoriteFilesFlow = this.favoriteFiles;
        this.bookmarkedFiles = StateFlowKt.MutableStateFlow(empty);
        this.bookmarkedFilesFlow = this.bookmarkedFiles;
        this.selectedPaths = StateFlowKt.MutableStateFlow(empty);
        this.selectedPathsFlow = this.selectedPaths;
        // Launched last, so every field the task may touch is already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadTask(this, null));
    }

    /**
     * Matches on fileName only, so two files with the same name count as one entry; only the first
     * match is removed. Example: with [a.pdf, b.pdf], toggling b.pdf finds index 1 and leaves
     * [a.pdf]; toggling c.pdf finds -1 and gives [a.pdf, b.pdf, c.pdf].
     */
    public final void toggleFavorite(FileDetails fileDetails) {
        Intrinsics.checkNotNullParameter(fileDetails, "fileDetails");
        MutableStateFlow favoriteFiles = this.favoriteFiles;
        // Works on a copy and then publishes a new read-only list, so the StateFlow sees a value
        // unequal to the old one and emits; changing the held list in place would not be noticed.
        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) favoriteFiles.getValue());
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((FileDetails) it.next()).fileName, fileDetails.fileName)) {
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
        favoriteFiles.setValue(CollectionsKt.toList(items));
    }

    /**
     * Same add-or-remove toggle as toggleFavorite, but compares whole path strings.
     */
    public final void toggleSelectedPath(String path) {
        Intrinsics.checkNotNullParameter(path, "fileDetails");
        MutableStateFlow selectedPaths = this.selectedPaths;
        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) selectedPaths.getValue());
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual((String) it.next(), path)) {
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
        selectedPaths.setValue(CollectionsKt.toList(items));
    }

    /**
     * clearSelections empties bookmarkedFiles first, so the search below runs on an empty list and
     * finds nothing. The result is exactly [fileDetails], with the favourites and selected paths
     * empty as well.
     */
    public final void toggleBookmark(FileDetails fileDetails) {
        Intrinsics.checkNotNullParameter(fileDetails, "fileDetails");
        clearSelections();
        MutableStateFlow bookmarkedFiles = this.bookmarkedFiles;
        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) bookmarkedFiles.getValue());
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((FileDetails) it.next()).fileName, fileDetails.fileName)) {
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
        bookmarkedFiles.setValue(CollectionsKt.toList(items));
    }

    /** Set once a tool has written its file. */
    public boolean fileSaved;

    public final void setFileSaved(boolean saved) {
        this.fileSaved = saved;
    }

    /**
     * Each of the three flows is set to the shared empty list; a flow that held items emits it
     * once.
     */
    public final void clearSelections() {
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteFiles.setValue(empty);
        this.selectedPaths.setValue(empty);
        this.bookmarkedFiles.setValue(empty);
    }

    public final void deleteRecentRecord(FileRecord file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Runs on viewModelScope, so the removal is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveRecentFileTask(this, file, null));
    }

    public final void deletePdf(ContentResolver resolver, Uri pdfUri, Function1 callback) {
        Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        // Unlike the other launches, this one runs on Dispatchers.IO; the callback is passed on to
        // DeletePdfTask.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeletePdfTask(resolver, pdfUri, callback, this, null));
    }

    public final void refreshFiles(boolean reload) {
        // ToolsFragment calls this with true on each resume; the flag is passed to LoadPdfListTask
        // unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPdfListTask(this, reload, null));
    }

    public final void saveBookmark(BookmarkEntry fileDetails) {
        // The entry is saved by AddBookmarkTask on viewModelScope; this method returns before the
        // write.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddBookmarkTask(this, fileDetails, null));
    }

    public final void saveRecentRecord(FileRecord fileDetails) {
        // AddRecentFileTask does the insert; the recentFilesFlow query then re-runs when the
        // recentFiles table changes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddRecentFileTask(this, fileDetails, null));
    }

    public final void removeRecentFile(FileDetails fileDetails) {
        Intrinsics.checkNotNullParameter(fileDetails, "list");
        MutableStateFlow recentList = this.recentList;
        List value = (List) recentList.getValue();
        List updated;
        // A null list stays null and nothing is published.
        if (value != null) {
            updated = (ArrayList) CollectionsKt.toMutableList((Collection) value);
        } else {
            updated = null;
        }
        if (updated != null) {
            // List.remove(Object) drops the first element equal to fileDetails by equals, not by
            // name; with no match the copy keeps the same items.
            updated.remove(fileDetails);
            Object current;
            // Retry until the state flow accepts the updated list
            do {
                // The list to set is built once from the first read; the loop only retries
                // compareAndSet with a fresh current value until it succeeds.
                current = recentList.getValue();
            } while (!recentList.compareAndSet(current, updated));
        }
    }

    /** Filters recentList by name, ignoring case, into searchResults. */
    public final void searchFiles(String query) {
        // Example: the query "  Rep " becomes "rep" and matches Report.pdf; a query of only spaces
        // gives empty text and so an empty result.
        List value = (List) this.recentList.getValue();
        ArrayList results = new ArrayList();
        // toLowerCase() uses the default locale, both here and for each file name.
        String text = query.trim().toLowerCase();
        if (value != null && !text.isEmpty()) {
            for (Object file : value) {
                if (((FileDetails) file).fileName.toLowerCase().contains(text)) {
                    results.add(file);
                }
            }
        }
        // A new list is published on every call, even when it is empty.
        this.searchResults.setValue(results);
    }

    public final void renameFile(Uri uri, String filePath, String newName, Function1 callback) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(newName, "newName");
        // The callback is handed to RenameFileTask; nothing here calls it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileTask(uri, filePath, newName, callback, this, null));
    }
}
