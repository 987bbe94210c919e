package ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;

import java.util.ArrayList;

import billing.BillingManager;
import callbacks.TaskExecutor;

/**
 * Action 0 starts a subscription query for one SKU. Any other action opens the dashboard and
 * finishes this activity.
 */
public final class IapClickListener implements View.OnClickListener {

    public final IAPActivity activity;

    public final int action;

    public IapClickListener(IAPActivity activity, int n) {

        this.action = n;

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        IAPActivity activity = this.activity;

        switch (this.action) {

            case 0: {

                String tag = "iabv3";

                BillingManager billingManager = activity.billingManager;

                // The literal strings are never empty, so this branch depends only on the billing
                // manager being initialized.
                if (billingManager.isInitialized() && !TextUtils.isEmpty("keyboard_art_style") && !TextUtils.isEmpty("subs")) {

                    if (TextUtils.isEmpty("keyboard_art_style")) {

                        billingManager.reportBillingError(106, null);

                        return;

                    }

                    try {

                        billingManager.savePurchasePayload("subs:keyboard_art_style");

                        ArrayList<String> skuList = new ArrayList<>();

                        skuList.add("keyboard_art_style");

                        SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder(0);

                        builder.b = new ArrayList<>(skuList);

                        builder.a = "subs";

                        SkuDetailsParams params = builder.a();

                        billingManager.billingClient.e(params, new TaskExecutor(billingManager, activity));

                    } catch (Exception e) {

                        // Any failure while building or sending the query is logged and reported
                        // with code 110 instead of propagating.
                        Log.e(tag, "Error in purchase", e);

                        billingManager.reportBillingError(110, e);

                        return;

                    }

                } else if (!billingManager.isInitialized()) {

                    // When billing is not ready, the click only starts initialization, and the
                    // user has to tap again to buy.
                    billingManager.initialize();

                    return;

                }

                return;

            }

            default: {

                int defaultValue = IAPActivity.DEFAULT_VALUE;

                Intent intent = new Intent(activity, DashboardActivity.class);

                activity.startActivity(intent);

                activity.finish();

            }

        }

    }

}
