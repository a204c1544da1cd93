/*
 * Checks that the premium and ads-free preferences follow the store's subscription list. A premium
 * flag set beforehand is cleared when a connection finds no purchase, and both flags are set once
 * a purchased pro_version subscription is listed. Each startConnection is followed by idling the
 * main looper so its callbacks run before the preferences are read.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.talrevio.tech.pdfeditor.di.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @After
    public void clearPurchases() {
        // Resets the subs list to empty after every test, so purchases set here never reach a
        // later test in the same JVM.
        BillingClient.setTestPurchases("subs");
    }

    @Test
    public void onlyAnActiveSubscriptionMakesTheAppPremium() throws Exception {
        App app = App.instance;
        SharedPreferences prefs = app.getPreferencesManager().prefs;
        // commit writes synchronously, so the flag is stored before the connection can read or
        // clear it.
        prefs.edit().putBoolean("IS_APP_PREMIUM", true).commit();
        // The store knows no purchase: the connection made at start clears the premium flag.
        app.billingManagerV5.startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("IS_APP_PREMIUM", false));
        assertFalse(prefs.getBoolean("IS_APP_ADS_FREE", false));

        // A purchaseState of 1 is the purchased state in the Play Billing purchase JSON.
        BillingClient.setTestPurchases("subs", new Purchase("{\"productId\":\"pro_version\",\"purchaseToken\":\"token\",\"purchaseState\":1}", ""));
        app.billingManagerV5.startConnection();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("IS_APP_PREMIUM", false));
        assertTrue(prefs.getBoolean("IS_APP_ADS_FREE", false));
    }
}
