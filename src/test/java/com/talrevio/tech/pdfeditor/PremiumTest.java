/*
 * Opens the premium screen by navigating there after launch, then checks its price text,
 * subscribe, terms and close controls. Subscribing only shows a waiting toast and leaves the
 * IS_APP_PREMIUM preference false. The terms link starts a view intent for the privacy policy URL
 * and clears App.isAppOpenAdShowing, and close navigates to the dashboard.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void openPremiumScreen() {
        // Registers the startup provider under the app's authority before the activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        navController.navigate(R.id.premiumFragment);
        // Idles after navigating so the premium fragment's views are in the activity before
        // findViewById runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void premiumScreenOffersTheSubscriptionWithoutGrantingIt() {
        TextView title = activity.findViewById(R.id.priceText);
        // The price string is compared exactly, spacing and trailing period included.
        assertEquals("Get Premium in 2.99$/week .", title.getText().toString());

        activity.findViewById(R.id.subscribeCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Subscribing only posts this toast, because no purchase completes here.
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        // The store knows no product, so no purchase flow completes.
        assertFalse(App.instance.getPreferencesManager().prefs.getBoolean("IS_APP_PREMIUM", false));
    }

    @Test
    public void termsLinkOpensThePolicyPageInTheBrowser() {
        // Set to true first, so the final assertion shows that the click itself cleared it.
        App.isAppOpenAdShowing = true;
        activity.findViewById(R.id.termsText).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent data must equal the app's privacy policy URL resource.
        assertEquals(activity.getString(R.string.app_privacy_policy_url), intent.getDataString());
        // Leaving for the browser must not show an app-open ad on return.
        assertFalse(App.isAppOpenAdShowing);
    }

    @Test
    public void closeGoesToTheDashboard() {
        activity.findViewById(R.id.closeBtn).performClick();
        // Idling lets the navigation commit before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.dashboardFragment, navController.getCurrentDestination().getId());
    }
}
