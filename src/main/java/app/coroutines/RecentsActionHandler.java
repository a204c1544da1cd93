/*
 * Routes the Recents screen's callbacks through one Kotlin function type whose behavior is picked
 * by an integer index. Indices 0 and 4 take a FileRecord and either open it or show its detail
 * sheet, 1 takes a Uri, 2 and 3 take FileDetails, and any other index treats its argument as the
 * new recents list and rebuilds the adapter. Actions go through a shared static counter that sends
 * every second one to an interstitial. The detail-sheet and list branches create new instances of
 * this class with other indices, so one handler wires up the next.
 */
package app.coroutines;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.DeferredAction;
import app.ads.AdRequestCounter;
import app.dialogs.ItemDetailSheetFragment;
import app.files.FileDetails;
import app.font.typeface.FileListAdapter;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import records.FileRecord;
import ui.binding.FragmentRecentsBinding;
import utils.ViewUtils;

import java.io.File;
import java.util.List;

public final class RecentsActionHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke and, inside handleItemAction and showItemOptions, a
     * second-level branch; indices 0 and 4 share handleItemAction but split there.
     */
    public final int index;
    public final RecentsFragment fragment;

    public RecentsActionHandler(RecentsFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Opens the record only on an instance with index 0; any other index, including 4, builds the
     * detail sheet instead.
     */
    public final void handleItemAction(FileRecord fileRecord) {
        RecentsFragment fragment = this.fragment;

        switch (index) {
            case 0: // Main item click
                Intrinsics.checkNotNullParameter(fileRecord, "clickedItem");

                // Extract filePath at the start
                String filePath = fileRecord.path;
                // Existence is checked on the stored path at each tap, so a file deleted outside
                // the app is caught here and its record removed.
                File file = new File(filePath);

                // For a missing file, the record goes to deleteRecentRecord and a toast is shown; nothing is
                // opened.
                if (!file.exists()) {
                    int i = RecentsFragment.DEFAULT_POSITION;
                    fragment.getSharedViewModel().deleteRecentRecord(fileRecord);
                    ViewUtils.showToast(fragment, "File was removed from storage");
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                    // The action built from code 4, the fragment and the record is either invoked
                    // directly below or handed to showInterstitial.
                    DeferredAction deferredAction = new DeferredAction(4, fragment, fileRecord);

                    // Ad counter logic
                    int newCount = ++AdRequestCounter.count;

                    // The counter is pre-incremented and shared by every ad-gated path in this
                    // class. For example, 5 becomes 6, which is even, so the action goes to
                    // showInterstitial; the next tap makes 7 and runs it directly. If App.instance
                    // is null on an even count, the action is not invoked here.
                    if (newCount % 2 == 0) {
                        App appInstance = App.instance;
                        if (appInstance != null) {
                            appInstance.getAdsManager().showInterstitial(activity, deferredAction);
                        }
                    } else {
                        deferredAction.invoke();
                    }
                }
                break;

            default: // Options item click
                Intrinsics.checkNotNullParameter(fileRecord, "optionItem");

                Uri uri = fileRecord.uri;
                String fileName = fileRecord.name;
                filePath = fileRecord.path;
                long fileSize = fileRecord.size;
                long fileDateModified = fileRecord.dateModified;

                // The sheet's FileDetails is built from the record's path, uri, name, size and
                // modification date, in the constructor's order.
                FileDetails fileDetails = new FileDetails(filePath, uri, fileName, fileSize, fileDateModified);

                int i4 = RecentsFragment.DEFAULT_POSITION;
                SharedViewModel model = fragment.getSharedViewModel();

                RecentsActionHandler handler1 = new RecentsActionHandler(fragment, 1);
                RecentsActionHandler handler2 = new RecentsActionHandler(fragment, 2);
                RecentsItemClickLambda itemAction0 = new RecentsItemClickLambda(fragment, fileRecord, 0);
                RecentsActionHandler handler3 = new RecentsActionHandler(fragment, 3);
                RecentsItemClickLambda itemAction1 = new RecentsItemClickLambda(fragment, fileRecord, 1);

                // Argument order matters: the index-1 handler casts its argument to Uri and the
                // index-2 and index-3 handlers cast to FileDetails, so the sheet must pass
                // matching types to each.
                ItemDetailSheetFragment sheetFragment = new ItemDetailSheetFragment(
                        fileDetails,
                        model,
                        handler1,
                        handler2,
                        itemAction0,
                        handler3,
                        itemAction1
                );

                FragmentActivity activity = fragment.getActivity();
                // The sheet is shown only while the fragment has an activity; otherwise the tap
                // has no visible effect.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        sheetFragment.show(fm, sheetFragment.getTag());
                    }
                }
                break;
        }
    }

    /**
     * Index 2 builds a RecentsActionLambda with code 0 and any other index one with code 1; both
     * follow the same even-count interstitial rule as the item click.
     */
    public final void showItemOptions(FileDetails fileDetails) {
        RecentsFragment fragment = this.fragment;

        switch (index) {
            case 2: // Detail options
                Intrinsics.checkNotNullParameter(fileDetails, "it");

                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                RecentsActionLambda optionAction = new RecentsActionLambda(fragment, fileDetails, 0);

                // Ad counter
                int newCount = ++AdRequestCounter.count;
                if (newCount % 2 == 0) {
                    App appInstance = App.instance;
                    if (appInstance != null) {
                        appInstance.getAdsManager().showInterstitial(activity, optionAction);
                    }
                } else {
                    optionAction.invoke();
                }
                break;

            default: // Sheet options
                Intrinsics.checkNotNullParameter(fileDetails, "it");

                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                optionAction = new RecentsActionLambda(fragment, fileDetails, 1);

                // Ad counter
                int newCount2 = ++AdRequestCounter.count;
                if (newCount2 % 2 == 0) {
                    App appInstance = App.instance;
                    if (appInstance != null) {
                        appInstance.getAdsManager().showInterstitial(activity, optionAction);
                    }
                } else {
                    optionAction.invoke();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecentsFragment fragment = this.fragment;

        switch (index) {
            case 0:
                // Handle item click
                FileRecord record = (FileRecord) obj;
                handleItemAction(record);
                return unit;

            case 1:
                // Create options
                Uri clickedUri = (Uri) obj;
                Intrinsics.checkNotNullParameter(clickedUri, "it");

                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                // Code 5 is paired with the clicked Uri; like the other actions it runs at once on
                // an odd count and goes to showInterstitial on an even one.
                DeferredAction optionsAction = new DeferredAction(5, fragment, clickedUri);

                // Ad counter
                int newCount = ++AdRequestCounter.count;

                if (newCount % 2 == 0) {
                    App appInstance = App.instance;
                    if (appInstance != null) {
                        appInstance.getAdsManager().showInterstitial(activity, optionsAction);
                    }
                } else {
                    optionsAction.invoke();
                }
                return unit;

            case 2:
                // Show item options
                showItemOptions((FileDetails) obj);
                return unit;

            case 3:
                // Show item options
                showItemOptions((FileDetails) obj);
                return unit;

            case 4:
                // Handle item options click
                record = (FileRecord) obj;
                // Index 4 also calls handleItemAction, where it takes the detail-sheet branch
                // rather than opening the file.
                handleItemAction(record);
                return unit;

            default:
                // Handle list update
                List<?> fileList = (List<?>) obj;

                // Null and empty lists both show the no-files view and hide the list; a list with
                // any element flips the two.
                if (fileList != null && !fileList.isEmpty()) {
                    int i2 = RecentsFragment.DEFAULT_POSITION;
                    FragmentRecentsBinding binding = fragment.getBinding();

                    View footerLayout = binding.viewWhenNoFiles;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "viewWhenNoFiles");
                    footerLayout.setVisibility(View.GONE);

                    View recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    int i3 = RecentsFragment.DEFAULT_POSITION;
                    FragmentRecentsBinding binding = fragment.getBinding();

                    View footerLayout = binding.viewWhenNoFiles;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "viewWhenNoFiles");
                    footerLayout.setVisibility(View.VISIBLE);

                    View recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(View.GONE);
                }

                // Rebuild the adapter for the new list
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                List<?> safeList = fileList;
                // Null is replaced by an empty list, so the adapter never receives null.
                if (safeList == null) safeList = EmptyList.INSTANCE;

                RecentsActionHandler clickHandler = new RecentsActionHandler(fragment, 0);
                RecentsActionHandler optionHandler = new RecentsActionHandler(fragment, 4);

                // A new adapter is built on every list update and stored on the fragment, wired to
                // handler 0 for item taps and handler 4 for the detail sheet.
                fragment.recentsAdapter = new FileListAdapter(
                        context,
                        safeList,
                        clickHandler,
                        optionHandler,
                        1
                );

                FragmentRecentsBinding binding = fragment.getBinding();
                RecyclerView recyclerView = binding.recyclerView;
                // The adapter is attached to the RecyclerView before notifyDataSetChanged is
                // called, so the view binds the new list.
                recyclerView.setAdapter(fragment.recentsAdapter);

                RecyclerView.Adapter adapter = fragment.recentsAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                return unit;
        }
    }
}
