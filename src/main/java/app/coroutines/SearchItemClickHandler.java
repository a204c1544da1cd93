/*
 * Handles search-screen events like DashboardItemClickHandler, but with no ad counter, so every
 * action runs at once. Variants 0 and 4 open the file, 2 toggles favorite and 3 toggles bookmark.
 * Variant 1 takes a Uri and navigates with it under pdfUri. Any other variant shows an options
 * sheet wired to new handlers with variants 1 to 4. Opening saves a FileRecord, sets selectedFile
 * and then navigates with the URI under uriFile.
 */
package app.coroutines;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.dialogs.OptionItemSheet;
import app.files.FileDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.data.BookmarkEntry;
import records.FileRecord;
import utils.ViewUtils;

public final class SearchItemClickHandler extends Lambda implements Function1 {
    /**
     * Set once at construction; 1 expects a Uri and every other variant expects a FileDetails.
     */
    public final int variant;
    public final SearchFragment fragment;

    public SearchItemClickHandler(SearchFragment searchFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = searchFragment;
    }

    /**
     * Runs the action for the variant straight away; a null item throws in the not-null check
     * before anything changes.
     */
    public final void invoke(FileDetails item) {
        int variant = this.variant;
        SearchFragment searchFragment = this.fragment;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "clickedItem");
                // saveRecentRecord goes through getSharedViewModel, while selectedFile below is set on the
                // instance from sharedViewModelLazy.
                SharedViewModel viewModelOf = SearchFragment.getSharedViewModel(searchFragment);
                long openedAt = System.currentTimeMillis();
                long fileSize = item.fileSize;
                String filePath = item.filePath;
                String fileName = item.fileName;
                Uri fileUri = item.fileUri;
                long dateModified = item.fileDateModified;
                viewModelOf.saveRecentRecord(new FileRecord(fileName, fileSize, filePath, fileUri, dateModified, openedAt));
                Bundle bundle = new Bundle();
                // The destination reads the URI as a string under uriFile; a null fileUri would
                // throw here, before navigation.
                bundle.putString("uriFile", item.fileUri.toString());
                SharedViewModel sharedViewModel = (SharedViewModel) searchFragment.sharedViewModelLazy.getValue();
                long selectedAt = System.currentTimeMillis();
                long entrySize = item.fileSize;
                String entryPath = item.filePath;
                String entryName = item.fileName;
                Uri entryUri = item.fileUri;
                long entryDateModified = item.fileDateModified;
                sharedViewModel.selectedFile = new BookmarkEntry(entryName, entrySize, entryPath, entryUri, entryDateModified, selectedAt);
                // Variants 0 and 4 navigate with the same two IDs and the same bundle key.
                ViewUtils.navigateSafely(searchFragment, 2131361903, 2131362757, bundle);
                break;
            }
            case 2:
                Intrinsics.checkNotNullParameter(item, "it");
                // Favorite and bookmark change the view model flag and then navigate with no
                // bundle, leaving selectedFile as it was.
                SearchFragment.getSharedViewModel(searchFragment).toggleFavorite(item);
                ViewUtils.navigateSafely(searchFragment, 2131361901, 2131362757, null);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(item, "it");
                SearchFragment.getSharedViewModel(searchFragment).toggleBookmark(item);
                ViewUtils.navigateSafely(searchFragment, 2131361900, 2131362757, null);
                break;
            // Does the same work as case 0; handler variant 4 is the fourth callback given to
            // OptionItemSheet.
            case 4: {
                Intrinsics.checkNotNullParameter(item, "clickedItem");
                SharedViewModel viewModelOf = SearchFragment.getSharedViewModel(searchFragment);
                long openedAt = System.currentTimeMillis();
                long fileSize = item.fileSize;
                String filePath = item.filePath;
                String fileName = item.fileName;
                Uri fileUri = item.fileUri;
                long dateModified = item.fileDateModified;
                viewModelOf.saveRecentRecord(new FileRecord(fileName, fileSize, filePath, fileUri, dateModified, openedAt));
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", item.fileUri.toString());
                SharedViewModel sharedViewModel = (SharedViewModel) searchFragment.sharedViewModelLazy.getValue();
                long selectedAt = System.currentTimeMillis();
                long entrySize = item.fileSize;
                String entryPath = item.filePath;
                String entryName = item.fileName;
                Uri entryUri = item.fileUri;
                long entryDateModified = item.fileDateModified;
                sharedViewModel.selectedFile = new BookmarkEntry(entryName, entrySize, entryPath, entryUri, entryDateModified, selectedAt);
                ViewUtils.navigateSafely(searchFragment, 2131361903, 2131362757, bundle);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "optionItem");
                SharedViewModel viewModelOf = SearchFragment.getSharedViewModel(searchFragment);
                SearchItemClickHandler searchItemClickHandler = new SearchItemClickHandler(searchFragment, 1);
                SearchItemClickHandler searchItemClickHandler2 = new SearchItemClickHandler(searchFragment, 2);
                SearchItemClickHandler searchItemClickHandler3 = new SearchItemClickHandler(searchFragment, 3);
                SearchItemClickHandler searchItemClickHandler4 = new SearchItemClickHandler(searchFragment, 4);
                // Callbacks go to the sheet in variant order 1 to 4; changing the order changes
                // which option triggers which action.
                OptionItemSheet optionItemSheet = new OptionItemSheet(item, viewModelOf, searchItemClickHandler, searchItemClickHandler2, searchItemClickHandler3, searchItemClickHandler4);
                FragmentActivity activity = searchFragment.getActivity();
                FragmentManager supportFragmentManager;
                // No sheet is shown when the fragment has no activity.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    optionItemSheet.show(supportFragmentManager, optionItemSheet.getTag());
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                invoke((FileDetails) obj);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                Bundle bundle = new Bundle();
                // The Uri case uses the key pdfUri instead of uriFile, and a different first
                // navigation ID.
                bundle.putString("pdfUri", uri.toString());
                ViewUtils.navigateSafely(this.fragment, 2131361902, 2131362757, bundle);
                return Unit.INSTANCE;
            case 2:
                invoke((FileDetails) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((FileDetails) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((FileDetails) obj);
                return Unit.INSTANCE;
            default:
                invoke((FileDetails) obj);
                return Unit.INSTANCE;
        }
    }
}
