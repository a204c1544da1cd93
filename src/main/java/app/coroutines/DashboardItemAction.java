/*
 * Defers one action on a dashboard file item until it is invoked, either directly or through the
 * ads manager by DashboardItemClickHandler. The variant chosen at construction picks the action.
 * Variant 0, and any variant above 2, records the file as recently opened, stores it as the shared
 * view model's selectedFile and navigates with its URI in a bundle. Variant 1 toggles the favorite
 * flag and variant 2 toggles the bookmark flag, each followed by navigation with no arguments.
 * invoke sends variants 0 to 2 to performAction and runs the open steps inline for the rest, so
 * both copies of those steps must be changed together.
 */
package app.coroutines;

import android.net.Uri;
import android.os.Bundle;

import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.files.FileDetails;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.data.BookmarkEntry;
import records.FileRecord;
import utils.ViewUtils;

/**
 * A zero-argument Kotlin function object, so it can be passed to AdsManager.showAd as the work to
 * run, or invoked directly.
 */
public final class DashboardItemAction extends Lambda implements Function0 {
    /**
     * DashboardItemClickHandler creates 0 for a plain item click and 1, 2 and 3 for the option
     * sheet's choices; 3 lands in the default branches.
     */
    public final int variant;
    public final DashboardFragment fragment;
    /**
     * Supplies the name, size, path, URI and modified date copied into both records built on the
     * open path.
     */
    public final FileDetails item;

    public DashboardItemAction(DashboardFragment dashboardFragment, FileDetails fileDetails, int variant) {
        // super(0) gives the Lambda base an arity of zero, matching Function0.
        super(0);
        this.variant = variant;
        this.fragment = dashboardFragment;
        this.item = fileDetails;
    }

    /**
     * Returns Unit in every branch, because Function0 must return an Object.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            default:
                int flag = DashboardFragment.defaultFlag;
                SharedViewModel sharedViewModel = this.fragment.getSharedViewModel();
                String fileName = this.item.fileName;
                // openedAt here and selectedAt below come from separate clock reads, so the two
                // records can differ by a few milliseconds.
                long openedAt = System.currentTimeMillis();
                Uri fileUri = this.item.fileUri;
                long dateModified = this.item.fileDateModified;
                long fileSize = this.item.fileSize;
                String filePath = this.item.filePath;
                // FileRecord and BookmarkEntry take name, size, path, URI, modified date and a
                // timestamp in the same order, so keep both calls aligned when editing either one.
                sharedViewModel.saveRecentRecord(new FileRecord(fileName, fileSize, filePath, fileUri, dateModified, openedAt));
                Bundle bundle = new Bundle();
                // The destination reads the URI as a string under the key uriFile; a null fileUri
                // would throw here, before navigation.
                bundle.putString("uriFile", this.item.fileUri.toString());
                SharedViewModel sharedViewModel2 = this.fragment.getSharedViewModel();
                long selectedAt = System.currentTimeMillis();
                long entrySize = this.item.fileSize;
                String entryPath = this.item.filePath;
                String entryName = this.item.fileName;
                Uri entryUri = this.item.fileUri;
                long entryDateModified = this.item.fileDateModified;
                // selectedFile is assigned before navigating, so the destination can read the
                // selection as soon as it starts.
                sharedViewModel2.selectedFile = new BookmarkEntry(entryName, entrySize, entryPath, entryUri, entryDateModified, selectedAt);
                // The open path passes the same two IDs and the uriFile bundle in both invoke and
                // performAction.
                ViewUtils.navigateSafely(this.fragment, 2131361866, 2131362117, bundle);
                return Unit.INSTANCE;
        }
    }

    /**
     * Runs the action for the variant; the default branch repeats case 0, so any variant above 2
     * also opens the file.
     */
    public final void performAction() {
        int variant = this.variant;
        FileDetails fileDetails = this.item;
        DashboardFragment dashboardFragment = this.fragment;
        switch (variant) {
            case 0: {
                int flag = DashboardFragment.defaultFlag;
                SharedViewModel sharedViewModel = dashboardFragment.getSharedViewModel();
                String fileName = fileDetails.fileName;
                long openedAt = System.currentTimeMillis();
                Uri fileUri = fileDetails.fileUri;
                long dateModified = fileDetails.fileDateModified;
                long fileSize = fileDetails.fileSize;
                String filePath = fileDetails.filePath;
                sharedViewModel.saveRecentRecord(new FileRecord(fileName, fileSize, filePath, fileUri, dateModified, openedAt));
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", fileDetails.fileUri.toString());
                SharedViewModel sharedViewModel2 = dashboardFragment.getSharedViewModel();
                long selectedAt = System.currentTimeMillis();
                long entrySize = fileDetails.fileSize;
                String entryPath = fileDetails.filePath;
                String entryName = fileDetails.fileName;
                Uri entryUri = fileDetails.fileUri;
                long entryDateModified = fileDetails.fileDateModified;
                sharedViewModel2.selectedFile = new BookmarkEntry(entryName, entrySize, entryPath, entryUri, entryDateModified, selectedAt);
                ViewUtils.navigateSafely(dashboardFragment, 2131361866, 2131362117, bundle);
                break;
            }
            case 1: {
                int flag = DashboardFragment.defaultFlag;
                // Favorite and bookmark navigate with no arguments, and they do not update the
                // opened-file record or selectedFile.
                dashboardFragment.getSharedViewModel().toggleFavorite(fileDetails);
                // Favorite and bookmark each use their own first ID but share the second ID with
                // the open path.
                ViewUtils.navigateSafely(dashboardFragment, 2131361864, 2131362117, null);
                break;
            }
            case 2: {
                int flag = DashboardFragment.defaultFlag;
                // toggleBookmark receives the FileDetails itself, not a BookmarkEntry built from
                // it.
                dashboardFragment.getSharedViewModel().toggleBookmark(fileDetails);
                ViewUtils.navigateSafely(dashboardFragment, 2131361863, 2131362117, null);
                break;
            }
            default: {
                int flag = DashboardFragment.defaultFlag;
                SharedViewModel sharedViewModel = dashboardFragment.getSharedViewModel();
                String fileName = fileDetails.fileName;
                long openedAt = System.currentTimeMillis();
                Uri fileUri = fileDetails.fileUri;
                long dateModified = fileDetails.fileDateModified;
                long fileSize = fileDetails.fileSize;
                String filePath = fileDetails.filePath;
                sharedViewModel.saveRecentRecord(new FileRecord(fileName, fileSize, filePath, fileUri, dateModified, openedAt));
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", fileDetails.fileUri.toString());
                SharedViewModel sharedViewModel2 = dashboardFragment.getSharedViewModel();
                long selectedAt = System.currentTimeMillis();
                long entrySize = fileDetails.fileSize;
                String entryPath = fileDetails.filePath;
                String entryName = fileDetails.fileName;
                Uri entryUri = fileDetails.fileUri;
                long entryDateModified = fileDetails.fileDateModified;
                sharedViewModel2.selectedFile = new BookmarkEntry(entryName, entrySize, entryPath, entryUri, entryDateModified, selectedAt);
                ViewUtils.navigateSafely(dashboardFragment, 2131361866, 2131362117, bundle);
                break;
            }
        }
    }
}
