/*
 * Robolectric tests of the premium flag that IAPActivity keeps in the default shared preferences
 * under is_premium_purchased. Subscribing with no billing service shows the unavailable message
 * and writes nothing, and onProductPurchased sets the flag only for the keyboard_art_style product
 * id.
 */
package com.syvizo.fonts.collections.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;
import com.syvizo.fonts.collections.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The premium screen. Without a Play Store, billing is unavailable and nothing unlocks. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * Reads the flag, treating a missing key as not premium.
     */
    private boolean premium() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("is_premium_purchased", false);
    }

    @Test
    public void buyWithBillingUnavailableSaysSoAndUnlocksNothing() {
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        iap.findViewById(R.id.btn_subscribe).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(iap.getString(R.string.iap_billing_unavailable), ((TextView) iap.findViewById(R.id.iap_status)).getText().toString());
        assertFalse(premium());
        // The key must be absent, not just false, so the failed attempt wrote nothing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(iap).contains("is_premium_purchased"));
    }

    @Test
    public void thePurchaseCallbackForTheSubscriptionSetsPremium() {
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class).setup().get();
        // Another product id leaves the flag unset; the second argument is null in both calls.
        iap.onProductPurchased("other_product", null);
        assertFalse(premium());
        iap.onProductPurchased("keyboard_art_style", null);
        assertTrue(premium());
    }
}
