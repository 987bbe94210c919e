/*
 * Sells and restores one subscription through a BillingProcessor, which reports back to this
 * activity through the IBillingHandler callbacks. When billing finishes initialising, the restore
 * check runs, so an existing subscriber is unlocked without buying again. A new purchase of the
 * same product unlocks through onProductPurchased. unlockPremium writes the flag and updates
 * statusText, which billing errors also write to.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.SettingsStore;

import com.android.billingclient.api.BillingClient;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.syvizo.fonts.collections.R;

import ui.IapClickListener;

/**
 * The premium subscription (keyboard_art_style). A purchase or a restored subscription sets
 * is_premium_purchased in the default preferences; nothing else does.
 */
public class IAPActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    public static final int DEFAULT_VALUE = 0;
    public BillingProcessor billingManager;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap);
        this.statusText = findViewById(R.id.iap_status);
        findViewById(R.id.btn_subscribe).setOnClickListener(new IapClickListener(this, 0));
        findViewById(R.id.btn_close).setOnClickListener(new IapClickListener(this, 1));
        // statusText must be set before any billing callback runs, since every callback path ends
        // by writing to it.
        this.billingManager = new BillingProcessor(this, null, this);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection before the activity is torn down.
        this.billingManager.release();
        super.onDestroy();
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {
        // Purchases of any other product id are ignored.
        if ("keyboard_art_style".equals(productId)) {
            unlockPremium();
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        if (this.billingManager.isSubscribed("keyboard_art_style")) {
            unlockPremium();
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Only BILLING_UNAVAILABLE gets its own message; every other error code shows the generic
        // purchase-failed text.
        this.statusText.setText(errorCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                ? R.string.iap_billing_unavailable : R.string.iap_purchase_failed);
    }

    @Override
    public void onBillingInitialized() {
        onPurchaseHistoryRestored();
    }

    public void unlockPremium() {
        new SettingsStore(this, 12).putBoolean("is_premium_purchased", true);
        this.statusText.setText(R.string.iap_premium_active);
    }
}
