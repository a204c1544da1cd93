/*
 * Dispatches a click on the bookmarks screen to one of five actions, chosen by an integer fixed at
 * construction. Three of the actions navigate from the same start destination to different
 * targets, one shows a premium bottom sheet, and one opens the host activity's drawer. The
 * fragment reference is kept for the listener's lifetime and read on each click, so one class
 * serves several buttons, each built with its own mode value.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialogs.PremiumSheet;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment;
import callbacks.ActivityHost;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

/**
 * Mode values 0 to 3 pick an explicit case, and any other value, including a negative one, falls
 * to the drawer branch.
 */
public final class BookmarksClickListener implements View.OnClickListener {
    public final int mode;
    public final BookmarksFragment fragment;

    public BookmarksClickListener(BookmarksFragment bookmarksFragment, int mode) {
        this.mode = mode;
        this.fragment = bookmarksFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BookmarksFragment bookmarksFragment = this.fragment;
        switch (i) {
            case 0:
                int position = BookmarksFragment.defaultPosition;
                // Throws NullPointerException when the fragment is null, before any navigation or
                // dialog work starts.
                Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
                // Navigates with no arguments bundle; cases 0, 1 and 2 differ only in the first
                // resource ID passed to ViewUtils.navigate.
                ViewUtils.navigate(bookmarksFragment, 2131361852, 2131362042, null);
                return;
            case 1:
                int position2 = BookmarksFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
                ViewUtils.navigate(bookmarksFragment, 2131361857, 2131362042, null);
                return;
            case 2:
                int position3 = BookmarksFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
                ViewUtils.navigate(bookmarksFragment, 2131361858, 2131362042, null);
                return;
            case 3:
                int position4 = BookmarksFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
                PremiumSheet premiumSheet = new PremiumSheet();
                // A detached fragment returns null here, and then the sheet is built but never
                // shown, without any error.
                FragmentActivity activity = bookmarksFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        premiumSheet.show(supportFragmentManager, premiumSheet.getTag());
                    }
                }
                return;
            default:
                int position5 = BookmarksFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
                // When the listener field is null the click does nothing; a non-null host is cast
                // to MainActivity, so another ActivityHost implementation raises
                // ClassCastException.
                ActivityHost activityHost = bookmarksFragment.listener;
                if (activityHost != null) {
                    ((MainActivity) activityHost).openDrawer();
                    return;
                }
                return;
        }
    }
}
