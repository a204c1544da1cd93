/*
 * Connects the bookmarks screen's list, its per-item options sheet and its file actions. The
 * list-mode callback, selector 5 and above, receives the bookmark list, switches between the empty
 * view and the RecyclerView, and installs a new FileListAdapter that holds this class in modes 0
 * and 4. Mode 0 wraps an entry in a DeferredAction. Mode 4 converts the entry to FileDetails and
 * shows an OptionDetailSheet, built from callbacks of this class in modes 1, 2 and 3 and
 * BookmarkClickLambda in modes 0 and 1. Modes 0 to 3 each increment the static
 * AdRequestCounter.count and pass their action to the ads manager when the new count is even.
 */
package app.coroutines;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.util.Collection;
import java.util.List;

import actions.DeferredAction;
import app.data.BookmarkEntry;
import app.dialogs.OptionDetailSheet;
import app.files.FileDetails;
import app.font.typeface.FileListAdapter;
import ui.binding.FragmentBookmarksBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One callback type whose mode picks the behaviour. Selectors 0 and 4 take a
 * BookmarkEntry, 1 takes a Uri, 2 and 3 take a FileDetails, and any other value takes a List of
 * entries. The cast in invoke throws ClassCastException if the argument does not match the
 * selector.
 */
public final class BookmarksCallback extends Lambda implements Function1 {
    /**
     * handleItem treats 0 specially and every other value as the options sheet; handleFileAction
     * treats 2 specially and every other value as the bookmark toggle.
     */
    public final int mode;
    public final BookmarksFragment fragment;

    public BookmarksCallback(BookmarksFragment bookmarksFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = bookmarksFragment;
    }

    /**
     * Mode 0 wraps the entry in a DeferredAction constructed with 1; every other mode, reached as
     * 4 from invoke, builds and shows the options sheet for the entry.
     */
    public final void handleItem(BookmarkEntry bookmarkEntry) {
        switch (this.mode) {
            case 0: {
                BookmarksFragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                DeferredAction deferredAction = new DeferredAction(1, fragment, bookmarkEntry);
                // Every second request is routed through the app's ad manager before the action runs
                if (++app.ads.AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        app.getAdsManager().showAd(activity, deferredAction);
                    }
                } else {
                    // On an odd count the action runs at once, on the calling thread.
                    deferredAction.invoke();
                }
                return;
            }
            default:
                BookmarksFragment fragment2 = this.fragment;
                // The sheet works on FileDetails, so the entry's path, URI, name, size and
                // modified date are copied into one. FileDetails takes them in a different order
                // than BookmarkEntry's constructor, so a change to either signature needs a
                // matching change here.
                FileDetails fileDetails = new FileDetails(bookmarkEntry.filePath, bookmarkEntry.fileUri, bookmarkEntry.fileName, bookmarkEntry.fileSize, bookmarkEntry.fileDateModified);
                int i = BookmarksFragment.$stable;
                SharedViewModel sharedViewModel = fragment2.getSharedViewModel();
                // Each sheet action gets its own callback. Mode 1 handles a Uri. Mode 2 toggles
                // the favorite and mode 3 toggles the bookmark, both through BookmarkActionLambda.
                // BookmarkClickLambda in mode 0 removes the entry, and in mode 1 opens it or
                // removes it when the file is missing.
                BookmarksCallback bookmarksCallback = new BookmarksCallback(fragment2, 1);
                BookmarksCallback bookmarksCallback2 = new BookmarksCallback(fragment2, 2);
                final BookmarkClickLambda bookmarkClickLambda = new BookmarkClickLambda(fragment2, bookmarkEntry, 0);
                BookmarksCallback bookmarksCallback3 = new BookmarksCallback(fragment2, 3);
                final BookmarkClickLambda bookmarkClickLambda2 = new BookmarkClickLambda(fragment2, bookmarkEntry, 1);
                OptionDetailSheet optionDetailSheet = new OptionDetailSheet(fileDetails, sharedViewModel, bookmarksCallback, bookmarksCallback2, bookmarkClickLambda, bookmarksCallback3, bookmarkClickLambda2);
                // getActivity is used here instead of requireActivity, so a fragment with no
                // activity simply shows no sheet rather than throwing.
                FragmentActivity activity = fragment2.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        optionDetailSheet.show(supportFragmentManager, optionDetailSheet.getTag());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Mode 2 builds BookmarkActionLambda mode 0, which toggles the favorite and goes to favorites.
     * Any other mode, reached as 3, builds mode 1, which toggles the bookmark and goes to the
     * bookmark screen. Both pass through the same even/odd counter check.
     */
    public final void handleFileAction(FileDetails fileDetails) {
        switch (this.mode) {
            case 2: {
                BookmarksFragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                BookmarkActionLambda bookmarkActionLambda = new BookmarkActionLambda(fragment, fileDetails, 0);
                if (++app.ads.AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        app.getAdsManager().showAd(activity, bookmarkActionLambda);
                    }
                } else {
                    bookmarkActionLambda.invoke();
                }
                return;
            }
            default: {
                BookmarksFragment fragment2 = this.fragment;
                FragmentActivity activity = fragment2.requireActivity();
                BookmarkActionLambda bookmarkActionLambda = new BookmarkActionLambda(fragment2, fileDetails, 1);
                if (++app.ads.AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        app.getAdsManager().showAd(activity, bookmarkActionLambda);
                    }
                } else {
                    bookmarkActionLambda.invoke();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BookmarksFragment bookmarksFragment = this.fragment;
        switch (i) {
            case 0:
                handleItem((BookmarkEntry) obj);
                return unit;
            case 1:
                // The Uri is wrapped in a DeferredAction constructed with 2 and gated by the same
                // shared counter as the other modes.
                Uri uri = (Uri) obj;
                BookmarksFragment fragment = bookmarksFragment;
                FragmentActivity activity = fragment.requireActivity();
                DeferredAction deferredAction = new DeferredAction(2, fragment, uri);
                if (++app.ads.AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        app.getAdsManager().showAd(activity, deferredAction);
                    }
                } else {
                    deferredAction.invoke();
                }
                return unit;
            case 2:
                handleFileAction((FileDetails) obj);
                return unit;
            case 3:
                handleFileAction((FileDetails) obj);
                return unit;
            case 4:
                handleItem((BookmarkEntry) obj);
                return unit;
            default:
                // Selector 5 and above: a null list and an empty list both show the empty view.
                List list = (List) obj;
                Collection collection = list;
                if (collection == null || collection.isEmpty()) {
                    int stable = BookmarksFragment.$stable;
                    FragmentBookmarksBinding binding = bookmarksFragment.getBinding();
                    binding.viewWhenNoFiles.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    int stable = BookmarksFragment.$stable;
                    FragmentBookmarksBinding binding = bookmarksFragment.getBinding();
                    binding.viewWhenNoFiles.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on every list delivery instead of updating the old one.
                // Its callbacks are fresh instances of this class in modes 0 and 4.
                Context contextRequireContext = bookmarksFragment.requireContext();
                // Replacing null with an empty list means the adapter is never given null on this
                // path, matching the empty view shown above.
                if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                }
                // The adapter is stored on the fragment's bookmarksAdapter field before being
                // attached, so other code using that field sees the current adapter.
                bookmarksFragment.bookmarksAdapter = new FileListAdapter(contextRequireContext, list, new BookmarksCallback(bookmarksFragment, 0), new BookmarksCallback(bookmarksFragment, 4), 0);
                bookmarksFragment.getBinding().recyclerView.setAdapter(bookmarksFragment.bookmarksAdapter);
                RecyclerView.Adapter adapter = bookmarksFragment.bookmarksAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
