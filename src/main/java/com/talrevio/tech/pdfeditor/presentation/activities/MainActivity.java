/*
 * Hosts the main screen inside a card-style drawer and sets up the drawer's menu. onCreate
 * installs a fragment factory before super.onCreate, inflates the lazily built binding, styles the
 * drawer, and binds the four menu rows, the keep-screen-on row and switch, and the premium badge.
 * The `keep_on` flag in `myprefs` is read in two places. onCreate uses it to set the switch, and
 * onResume uses it to add FLAG_KEEP_SCREEN_ON, which onPause clears again, so the screen is only
 * kept on while this activity is in front.
 */
package com.talrevio.tech.pdfeditor.presentation.activities;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.di.App;
import com.rupins.drawercardbehaviour.CardDrawerLayout;


import java.util.Objects;

import callbacks.ActivityHost;
import ui.binding.DrawerBinding;
import ui.binding.DrawerContentBinding;
import mainscreen.ActivityCoroutine;
import app.ui.BaseHiltActivity;
import app.ui.KeepScreenOnListener;
import app.ui.MainActivityLazyInit;
import app.ui.MainMenuClickListener;
import utils.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Main Activity of the Application
 */
public final class MainActivity extends BaseHiltActivity implements ActivityHost {
    public static final int defaultFlag;
    /**
     * Neither binding exists until its getValue call. MainActivityLazyInit's second argument, 0 or
     * 1, selects which binding it produces.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new MainActivityLazyInit(this, 0));
    public final Lazy appBindingLazy = LazyKt.lazy(new MainActivityLazyInit(this, 1));

    static {
        // Always 0. It is assigned in the static initializer rather than at the declaration.
        defaultFlag = 0;
    }

    public final DrawerBinding getBinding() {
        return (DrawerBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A sheet is made with its owner's callbacks, which the copy the system re-creates after a
        // configuration change or process death can't have: that sheet comes back as an empty
        // fragment, and the screen under it shows without it.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Only a failure whose cause is NoSuchMethodException turns into an empty
                // Fragment. Any other instantiation error is rethrown unchanged.
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    if (!(e.getCause() instanceof NoSuchMethodException)) {
                        throw e;
                    }
                    return new Fragment();
                }
            }
        });
        // The factory has to be in place before super.onCreate, because that call restores saved
        // fragments through the fragment manager.
        super.onCreate(savedInstanceState);

        // The first getBinding call inflates the layout through the lazy, and the same binding is
        // reused afterwards.
        setContentView(getBinding().root);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.indigo_250));

        CardDrawerLayout drawerLayout = getBinding().drawerLayout;

        // The content scales to 65 % with a 35 px card radius and an
        // elevation of 20 while the start drawer opens.
        drawerLayout.setViewScale(GravityCompat.START, 0.65F);
        drawerLayout.setRadius(GravityCompat.START, 35.0F);
        // The drawer can be opened and closed by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerLayout.setViewElevation(GravityCompat.START, 20.0F);

        DrawerContentBinding contentBinding = getBinding().drawerContent;

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing `keep_on` key reads as false, so the switch starts unchecked on first launch.
        if (Objects.equals(sharedPreferences.getBoolean("keep_on", false), true)) {
            contentBinding.keepOnSwitch.setChecked(true);
        } else {
            contentBinding.keepOnSwitch.setChecked(false);

        }

        // A tap anywhere on the row is handled by KeepOnOrBackClickListener bound to the drawer
        // content, not by the switch itself.
        contentBinding.keepOnRow.setOnClickListener(new listeners.KeepOnOrBackClickListener(contentBinding, 6));

        // The index passed to MainMenuClickListener selects the action: 0 to 3 match the first to
        // fourth menu rows in order.
        MainMenuClickListener mainMenuClickListener = new MainMenuClickListener(this, 0);
        contentBinding.firstMenuItem.setOnClickListener(mainMenuClickListener);
        MainMenuClickListener mainMenuClickListener1 = new MainMenuClickListener(this, 1);
        contentBinding.secondMenuItem.setOnClickListener(mainMenuClickListener1);
        MainMenuClickListener mainMenuClickListener2 = new MainMenuClickListener(this, 2);
        contentBinding.thirdMenuItem.setOnClickListener(mainMenuClickListener2);
        MainMenuClickListener mainMenuClickListener3 = new MainMenuClickListener(this, 3);
        contentBinding.fourthMenuItem.setOnClickListener(mainMenuClickListener3);

        // The switch's checked changes go to KeepScreenOnListener, which has both this activity
        // and the drawer content.
        KeepScreenOnListener keepScreenOnListener = new KeepScreenOnListener(this, contentBinding);

        contentBinding.keepOnSwitch.setOnCheckedChangeListener(keepScreenOnListener);

        if (App.isPremium) {
            View proText = contentBinding.proText;
            Intrinsics.checkNotNullExpressionValue(proText, "proText");
            // 8 is View.GONE, so for premium users the badge is removed from the layout rather
            // than only hidden.
            proText.setVisibility(8);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag on every pause means the window never keeps the screen on while the
        // activity is in the background.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The flag is only added here; when `keep_on` is false nothing is cleared, which relies on
        // onPause having already removed it.
        if (Objects.equals(sharedPreferences.getBoolean("keep_on", false), true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // A new ActivityCoroutine is launched on the activity's lifecycle scope on every resume.
        // Each one is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(2, null));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // uiMode is logged as its integer value, so a night-mode switch shows up as a different
        // number in the event.
        ViewUtils.logEvent(this, String.valueOf(newConfig.uiMode), "PdfEditorApp");
    }

    public void openDrawer() {
        CardDrawerLayout drawerLayout = getBinding().drawerLayout;
        // Throws IllegalArgumentException when the layout has no START drawer child.
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
