/*
 * Handles the clicks of a PremiumSheet, with the actionId given at construction picking the
 * action: 0 dismisses the sheet, 1 starts a subscription purchase through the app-wide
 * BillingManager, 2 opens the privacy policy URL in a viewing activity, and any other value posts
 * a delayed runnable. Every branch reads the same owner sheet, and the branches that call
 * requireActivity need that sheet attached to an activity.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import ads.BillingManager;
import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.di.App;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final PremiumSheet owner;

    public DialogClickListener(PremiumSheet sheet, int actionId) {
        this.actionId = actionId;
        this.owner = sheet;
    }

    @Override
    public final void onClick(View v) {

        switch (this.actionId) {

            case 0:

                PremiumSheet ref = this.owner;

                Intrinsics.checkNotNullParameter(ref, "this$0");
                ref.dismiss();
                break;

            case 1:

               ref = this.owner;

                Intrinsics.checkNotNullParameter(ref, "this$0");
                // The toast shows even when App.instance is null, and in that case no purchase
                // starts.
                ViewUtils.showToast(ref, "Please wait...");
                App instance = App.instance;
                if (instance != null) {
                    BillingManager billingManagerV5 = instance.billingManagerV5;
                    // An unset billingManagerV5 throws instead of failing quietly.
                    if (billingManagerV5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                        throw null;
                    }

                    FragmentActivity requireActivity = ref.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    billingManagerV5.launchSubscription(requireActivity);
                }
                break;

            case 2:

                ref = this.owner;

                Intrinsics.checkNotNullParameter(ref, "this$0");
                Intrinsics.checkNotNull(v);
                ViewUtils.performFeedback(ref, v);
                // With an invalid URL nothing opens, and only the feedback from performFeedback
                // happens.
                if (URLUtil.isValidUrl(ref.getString(R.string.app_privacy_policy_url))) {
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(ref.getString(R.string.app_privacy_policy_url))
                    );
                    // App.isAppOpenAdShowing is set to false before the activity starts, as in the
                    // default branch.
                    App.isAppOpenAdShowing = false;
                    ref.requireActivity().startActivity(intent);
                    break;
                }
                break;
            default:

                ref = this.owner;

                Intrinsics.checkNotNullParameter(ref, "this$0");
                App.isAppOpenAdShowing = false;
                FragmentActivity requireActivity2 = ref.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Posting to the main looper runs OpenPrivacyPolicyRunnable 500 ms later on the UI
                // thread, with the activity captured now rather than when the runnable runs.
                new Handler(Looper.getMainLooper()).postDelayed(new common.OpenPrivacyPolicyRunnable(requireActivity2, 1), 500L);
                break;
        }
    }
}
