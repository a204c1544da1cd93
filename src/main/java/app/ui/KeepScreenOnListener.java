/*
 * Handles the drawer's keep-screen-on switch. Checking it adds FLAG_KEEP_SCREEN_ON to the activity
 * window and stores keep_on as true in the private myprefs preferences; unchecking clears the flag
 * and stores false. The switch is retinted in both cases.
 */
package app.ui;

import ui.binding.DrawerContentBinding;
import app.res.ColorLookup;
import app.runtime.RuntimeSupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

public final class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public final DrawerContentBinding binding;

    public KeepScreenOnListener(MainActivity mainActivity, DrawerContentBinding drawerContentBinding) {
        this.activity = mainActivity;
        this.binding = drawerContentBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity mainActivity = this.activity;
        // Fails fast with an exception if the captured activity or binding is null.
        RuntimeSupport.checkNotNullParameter(mainActivity, "this$0");
        DrawerContentBinding drawerContent = this.binding;
        RuntimeSupport.checkNotNullParameter(drawerContent, "$this_apply");
        SwitchCompat switchCompat = drawerContent.keepOnSwitch;
        if (isChecked) {
            mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Preferences come from the application context; any code reading this setting must
            // use the same file name, myprefs, and the same key, keep_on.
            SharedPreferences sharedPref = mainActivity.getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            RuntimeSupport.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPref.edit();
            RuntimeSupport.checkNotNullExpressionValue(edit, "edit(...)");
            edit.putBoolean("keep_on", true);
            // apply() writes asynchronously and reports no error, but a later read in this process
            // already sees the new value.
            edit.apply();
            // Both branches set the same track and thumb colors, so the tint does not depend on
            // the checked state.
            switchCompat.setTrackTintList(ColorLookup.getColorStateList(mainActivity, R.color.primary));
            switchCompat.setThumbTintList(ColorLookup.getColorStateList(mainActivity, R.color.off));
        } else {
            // Clearing the flag lets the screen time out normally again.
            mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            SharedPreferences sharedPref2 = mainActivity.getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            RuntimeSupport.checkNotNullExpressionValue(sharedPref2, "getSharedPreferences(...)");
            SharedPreferences.Editor edit2 = sharedPref2.edit();
            RuntimeSupport.checkNotNullExpressionValue(edit2, "edit(...)");
            edit2.putBoolean("keep_on", false);
            edit2.apply();
            switchCompat.setTrackTintList(ColorLookup.getColorStateList(mainActivity, R.color.primary));
            switchCompat.setThumbTintList(ColorLookup.getColorStateList(mainActivity, R.color.off));
        }
    }
}
