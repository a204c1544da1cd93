/*
 * Handles taps on the Recents screen's buttons, one fixed action per instance chosen by the code
 * given at construction. Codes 0 to 2 navigate through ViewUtils.navigateSafe with different first
 * ids and a shared second id, code 3 shows the premium sheet, and every other code opens the
 * drawer of the host activity.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialogs.PremiumSheet;
import callbacks.ActivityHost;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class RecentsClickListener implements View.OnClickListener {
    /**
     * Values below 0 or above 3 all fall to the drawer branch.
     */
    public final int action;
    public final RecentsFragment fragment;

    public RecentsClickListener(RecentsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = RecentsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361891, 2131362713, null);
                break;
            case 1:
                int i2 = RecentsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361890, 2131362713, null);
                break;
            case 2:
                int i3 = RecentsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361896, 2131362713, null);
                break;
            case 3:
                int i4 = RecentsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PremiumSheet sheet = new PremiumSheet();
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so the sheet is skipped and the tap does
                // nothing.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        sheet.show(fm, sheet.getTag());
                    }
                }
                break;
            default:
                int i5 = RecentsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityHost listener = fragment.listener;
                // With no host the tap is ignored; a host other than MainActivity makes the cast
                // throw ClassCastException.
                if (listener != null) {
                    ((MainActivity) listener).openDrawer();
                }
                break;
        }
    }
}
