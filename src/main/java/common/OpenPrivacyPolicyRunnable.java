/*
 * Starts an ACTION_VIEW intent for the address in the app_privacy_policy_url string resource. If
 * no installed app can handle it, startActivity throws ActivityNotFoundException.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talrevio.tech.pdfeditor.R;

/** Delayed actions on an activity; kind 1 opens the privacy policy in the browser. */
public final class OpenPrivacyPolicyRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public OpenPrivacyPolicyRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_privacy_policy_url))));
    }
}
