/*
 * Returns false until the user unlocks the device after boot, while credential-protected storage
 * is unavailable, and true from then on.
 */
package app.device;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** Whether the device's user is unlocked, so app storage may be read (AndroidX's UserManagerCompat). */
public final class DeviceStateChecker {
    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
