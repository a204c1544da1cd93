/*
 * Handles the premium screen's taps, each instance bound to one action code: navigating away,
 * starting the subscription purchase, opening a URL held in a string resource, and, for any other
 * code, opening the privacy policy after a short delay. The branches that send the user outside
 * the screen clear App.isAppOpenAdShowing first.
 */
package app.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import ads.BillingManager;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = PremiumFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361889, 2131362686, null);
                break;
            case 1:
                int i1 = PremiumFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The toast appears first; if App.instance is null nothing else happens, and an
                // unset billing manager throws UninitializedPropertyAccessException.
                ViewUtils.showToast(fragment, "Please wait...");
                App app = App.instance;
                if (app != null) {
                    BillingManager billingManager = app.billingManagerV5;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                        throw null;
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    billingManager.launchSubscription(activity);
                }
                break;
            case 2:
                int i2 = PremiumFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null view throws here, before the double-click guard runs.
                Intrinsics.checkNotNull(view);
                ViewUtils.preventDoubleClick(fragment, view);
                // The string resource is read twice and opened only if URLUtil accepts it as a
                // valid URL; otherwise the tap does nothing after the guard.
                if (URLUtil.isValidUrl(fragment.getString(2132017271))) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(2132017271)));
                    App.isAppOpenAdShowing = false;
                    fragment.requireActivity().startActivity(intent);
                }
                break;
            default:
                int i3 = PremiumFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                App.isAppOpenAdShowing = false;
                FragmentActivity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                // The activity is captured now and the runnable runs 500 ms later on the main
                // thread; nothing here cancels it if the fragment goes away meanwhile.
                new Handler(Looper.getMainLooper()).postDelayed(new common.OpenPrivacyPolicyRunnable(activity2, 1), 500L);
                break;
        }
    }
}
