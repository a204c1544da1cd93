/*
 * Turns dashboard list events into actions and sends every second action through an ad. Any
 * variant other than 0 to 4 opens an options sheet for the item and hands it four new handlers
 * with variants 1 to 4. Variant 0 handles a plain item click, 2 to 4 handle the sheet's file
 * choices, and 1 handles a Uri. Each of these wraps its work in a DashboardItemAction or a
 * DeferredAction and increments the shared AdRequestCounter.count. On an even count the work goes
 * to the app's ads manager; on an odd count it runs at once.
 */
package app.coroutines;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.ads.AdRequestCounter;
import app.dialogs.OptionItemSheet;
import app.files.FileDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import actions.DeferredAction;

/**
 * A one-argument Kotlin function object, so one class can serve as the item click callback, each
 * option-sheet callback and the Uri callback.
 */
public final class DashboardItemClickHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in both invoke and handleItemClick; variant 1 expects a Uri and every other
     * variant expects a FileDetails.
     */
    public final int variant;
    public final DashboardFragment fragment;

    public DashboardItemClickHandler(DashboardFragment dashboardFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = dashboardFragment;
    }

    /**
     * Maps handler variant 0 to action 0 and handler variants 2, 3 and 4 to actions 1, 2 and 3
     * (favorite, bookmark and open).
     */
    public final void handleItemClick(FileDetails fileDetails) {
        int variant = this.variant;
        DashboardFragment dashboardFragment = this.fragment;
        switch (variant) {
            case 0:
                // A null item throws here, before the counter is advanced or any action is built.
                Intrinsics.checkNotNullParameter(fileDetails, "clickedItem");
                // requireActivity throws if the fragment is detached; it is called even on the
                // odd-count path, which does not use the activity.
                FragmentActivity fragmentActivityRequireActivity = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                DashboardItemAction dashboardItemAction = new DashboardItemAction(dashboardFragment, fileDetails, 0);
                // The counter is incremented before the test; starting from 0, four clicks give 1,
                // 2, 3, 4 and run direct, ad, direct, ad. The counter is shared with the Uri
                // branch of invoke.
                if (++AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    // On an even count with App.instance null, control reaches the break below and
                    // the action is not invoked.
                    if (app != null) {
                        // The action is handed to showAd as a callback; when it runs is decided by
                        // the ads manager.
                        app.getAdsManager().showAd(fragmentActivityRequireActivity, dashboardItemAction);
                        break;
                    }
                } else {
                    dashboardItemAction.invoke();
                    break;
                }
                break;
            // Cases 2, 3 and 4 repeat the case 0 pattern with action variants 1, 2 and 3.
            case 2:
                Intrinsics.checkNotNullParameter(fileDetails, "it");
                FragmentActivity fragmentActivityRequireActivity2 = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                DashboardItemAction dashboardItemAction2 = new DashboardItemAction(dashboardFragment, fileDetails, 1);
                if (++AdRequestCounter.count % 2 == 0) {
                    App app2 = App.instance;
                    if (app2 != null) {
                        app2.getAdsManager().showAd(fragmentActivityRequireActivity2, dashboardItemAction2);
                        break;
                    }
                } else {
                    dashboardItemAction2.invoke();
                    break;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fileDetails, "it");
                FragmentActivity fragmentActivityRequireActivity3 = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity3, "requireActivity(...)");
                DashboardItemAction dashboardItemAction3 = new DashboardItemAction(dashboardFragment, fileDetails, 2);
                if (++AdRequestCounter.count % 2 == 0) {
                    App app3 = App.instance;
                    if (app3 != null) {
                        app3.getAdsManager().showAd(fragmentActivityRequireActivity3, dashboardItemAction3);
                        break;
                    }
                } else {
                    dashboardItemAction3.invoke();
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fileDetails, "clickedItem");
                FragmentActivity fragmentActivityRequireActivity4 = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity4, "requireActivity(...)");
                DashboardItemAction dashboardItemAction4 = new DashboardItemAction(dashboardFragment, fileDetails, 3);
                if (++AdRequestCounter.count % 2 == 0) {
                    App app4 = App.instance;
                    if (app4 != null) {
                        app4.getAdsManager().showAd(fragmentActivityRequireActivity4, dashboardItemAction4);
                        break;
                    }
                } else {
                    dashboardItemAction4.invoke();
                    break;
                }
                break;
            default:
                // Builds a new sheet on each call and passes the callbacks in variant order 1 to
                // 4; reordering them changes which option triggers which action.
                Intrinsics.checkNotNullParameter(fileDetails, "optionItem");
                int flag = DashboardFragment.defaultFlag;
                SharedViewModel sharedViewModel = dashboardFragment.getSharedViewModel();
                DashboardItemClickHandler dashboardItemClickHandler = new DashboardItemClickHandler(dashboardFragment, 1);
                DashboardItemClickHandler dashboardItemClickHandler2 = new DashboardItemClickHandler(dashboardFragment, 2);
                DashboardItemClickHandler dashboardItemClickHandler3 = new DashboardItemClickHandler(dashboardFragment, 3);
                DashboardItemClickHandler dashboardItemClickHandler4 = new DashboardItemClickHandler(dashboardFragment, 4);
                OptionItemSheet optionItemSheet = new OptionItemSheet(fileDetails, sharedViewModel, dashboardItemClickHandler, dashboardItemClickHandler2, dashboardItemClickHandler3, dashboardItemClickHandler4);
                FragmentActivity activity = dashboardFragment.getActivity();
                FragmentManager supportFragmentManager;
                // With no activity, the sheet is not shown and nothing else happens.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    optionItemSheet.show(supportFragmentManager, optionItemSheet.getTag());
                    break;
                }
                break;
        }
    }

    /**
     * Casts the argument according to the variant; a Uri given to a FileDetails variant, or the
     * reverse, fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                handleItemClick((FileDetails) obj);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                Fragment dashboardFragment = this.fragment;
                FragmentActivity fragmentActivityRequireActivity = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                // DeferredAction with code 3 captures the fragment and the Uri, and follows the
                // same even and odd counter rule as the item actions.
                DeferredAction deferredAction = new DeferredAction(3, dashboardFragment, uri);
                if (++AdRequestCounter.count % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        app.getAdsManager().showAd(fragmentActivityRequireActivity, deferredAction);
                    }
                } else {
                    deferredAction.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                handleItemClick((FileDetails) obj);
                return Unit.INSTANCE;
            case 3:
                handleItemClick((FileDetails) obj);
                return Unit.INSTANCE;
            case 4:
                handleItemClick((FileDetails) obj);
                return Unit.INSTANCE;
            default:
                handleItemClick((FileDetails) obj);
                return Unit.INSTANCE;
        }
    }
}
