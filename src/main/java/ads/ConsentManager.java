/*
 * Wraps the User Messaging Platform consent information for a context, with a static slot for
 * sharing one instance.
 */
package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }
}
