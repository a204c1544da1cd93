/*
 * Persists boolean settings in the private default_settings preferences, keyed by the enum
 * constant's name.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("default_settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    /**
     * Each call opens an editor, writes one flag, commits it synchronously and then drops the
     * editor, so no write is left pending between calls. Renaming a PremiumSetting constant
     * changes its stored key.
     */
    public final void setFlag(PremiumSetting premiumSetting, boolean z) {
        if (this.editor == null) {
            this.editor = this.prefs.edit();
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putBoolean(premiumSetting.name(), z);
        }
        SharedPreferences.Editor editor3 = this.editor;
        if (editor3 != null) {
            editor3.commit();
            this.editor = null;
        }
    }
}
