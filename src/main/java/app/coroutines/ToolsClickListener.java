/*
 * Click handler for the tools screen whose action is chosen by type. Types 0 to 2 call
 * ViewUtils.navigate from the tools fragment with no bundle. Type 3 shows a PremiumSheet when the
 * fragment has an activity, and any other type asks the fragment's host to open the drawer.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;

import app.dialogs.PremiumSheet;

import callbacks.ActivityHost;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsClickListener implements View.OnClickListener {

    public final int type;
    public final ToolsFragment fragment;

    public ToolsClickListener(ToolsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ToolsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int i = ToolsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 0 to 2 differ only in the first ID; all three pass the same second ID and
                // no bundle.
                ViewUtils.navigate(fragment, 2131361913, 2131362897, null);
                return;
            }
            case 1: {
                int i = ToolsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigate(fragment, 2131361918, 2131362897, null);
                return;
            }
            case 2: {
                int i = ToolsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigate(fragment, 2131361912, 2131362897, null);
                return;
            }
            case 3: {
                int i = ToolsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PremiumSheet premiumSheet = new PremiumSheet();
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached; then no sheet is
                // shown and the click does nothing.
                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                if (supportFragmentManager != null) {
                    // A fragment that has not been added yet has a null tag, so the sheet is shown
                    // with a null tag.
                    String tag = premiumSheet.getTag();
                    premiumSheet.show(supportFragmentManager, tag);
                    return;
                }
                return;
            }
            default: {
                int i = ToolsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityHost listener = fragment.listener;
                // The host is cast to MainActivity, so any other ActivityHost implementation
                // throws ClassCastException; with no listener set, the click is ignored.
                if (listener != null) {
                    ((MainActivity) listener).openDrawer();
                }
            }
        }
    }

}
