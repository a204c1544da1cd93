/*
 * Tests MainActivity's launch and its drawer rows. These cover the splash on start,
 * keep-screen-on, the privacy and share links, the rate dialog, opening the drawer, the app-open
 * ad path, and contact-us for free and premium users. Each test starts from a fresh activity built
 * in launch, after the androidx startup provider is registered. The premium case builds a second
 * activity after running App.onCreate again. Intents the activity starts are read back from its
 * shadow and never actually launched.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.PremiumFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheSplashScreen() {
        // Robolectric creates the application class named in the manifest, so this confirms App is
        // the one in use.
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());
        View title = activity.findViewById(R.id.splashTitle);
        assertNotNull(title);
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void keepScreenOnRowKeepsTheScreenOnUntilPause() {
        SwitchCompat keepOn = activity.findViewById(R.id.swKeepScreen);
        // The switch starts off in a fresh install.
        assertFalse(keepOn.isChecked());

        // Tapping the row checks the switch, stores keep_on in "myprefs" and sets the window flag.
        activity.findViewById(R.id.keepOnRow).performClick();

        assertTrue(keepOn.isChecked());
        assertTrue(activity.getSharedPreferences("myprefs", 0).getBoolean("keep_on", false));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Pausing clears the flag and resuming sets it again while the preference stays true.
        controller.pause();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        controller.resume();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void drawerPrivacyAndShareLeaveForTheBrowserAndTheChooser() {
        activity.findViewById(R.id.privacyRow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.app_privacy_policy_url), privacy.getDataString());

        activity.findViewById(R.id.shareRow).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser. The real share intent is the chooser's EXTRA_INTENT, and
        // its text holds the app's store id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.talrevio.tech.pdfeditor"));
    }

    @Test
    public void rateDialogSendsHighRatingsToTheStoreOnly() {
        activity.findViewById(R.id.rateRow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.rateStars);

        // Submitting with no stars shows a toast and starts nothing.
        dialog.findViewById(R.id.submitBTN).performClick();
        assertEquals("Select Stars To Submit", ShadowToast.getTextOfLatestToast());
        // A rating of 3 starts no activity. A rating of 5 opens the store page as the rating
        // changes, with no second submit, records ratings=true and dismisses the dialog.
        stars.setRating(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        stars.setRating(5);

        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("details?id=com.talrevio.tech.pdfeditor"));
        assertTrue(activity.getSharedPreferences("myprefs", 0).getBoolean("ratings", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openDrawerOpensTheStartDrawer() {
        activity.openDrawer();
        // The drawer slides in as frames are drawn.
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view. 60 idles of 16 ms are about one second of animation,
        // and each frame is drawn so the drawer's slide keeps moving.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }

        assertTrue(activity.getBinding().drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void withoutAnAppOpenAdTheSplashGoesOnAtOnce() {
        // A one-element array lets the lambda count its calls.
        int[] calls = {0};
        App.instance.appOpenAdManager.showAdIfAvailable(activity, () -> calls[0]++);

        // The callback runs once, straight away, while a load has started in the background.
        assertEquals(1, calls[0]);
        assertTrue(App.instance.appOpenAdManager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in has no fill: the load ends and leaves no ad.
        assertFalse(App.instance.appOpenAdManager.isLoading);
        assertEquals(null, App.appOpenAd);
    }

    @Test
    public void contactUsOpensThePremiumScreenOrForPremiumUsersTheSupportMail() throws Exception {
        activity.findViewById(R.id.supportRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        // For a user without premium, the support row leads to the removePasswordFragment
        // destination, whose fragment is a PremiumFragment.
        assertEquals(R.id.removePasswordFragment, navController.getCurrentDestination().getId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof PremiumFragment);

        // A purchase through the store makes the user premium from the app's next start on.
        BillingClient.setTestPurchases("subs", new Purchase("{\"productId\":\"pro_version\",\"purchaseToken\":\"token\",\"purchaseState\":1}", ""));
        App.instance.billingManagerV5.startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        // The seeded purchases are cleared before the restart. The premium behaviour below must
        // therefore come from what the app kept after the earlier connection.
        BillingClient.setTestPurchases("subs");
        // Running App.onCreate again and building a new activity stands for the app's next start.
        App.instance.onCreate();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device's chooser takes the mail intent.
        ComponentName chooser = new ComponentName("android", "ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        activity.findViewById(R.id.supportRow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // An empty message shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.submitBTN).performClick();
        assertEquals("Please write something", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.passwordET)).setText("The merge button");
        dialog.findViewById(R.id.submitBTN).performClick();

        assertFalse(dialog.isShowing());
        // The mail intent is the chooser's EXTRA_INTENT. It is an ACTION_SENDTO intent carrying
        // the typed text as EXTRA_TEXT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("The merge button", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
