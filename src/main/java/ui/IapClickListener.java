/*
 * Click handler for the purchase screen. Action 0 starts the subscription flow through the
 * activity's billing processor, and any other action leaves for the dashboard.
 */
package ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;

import java.util.ArrayList;

public final class IapClickListener implements View.OnClickListener {

    public final IAPActivity activity;

    public final int action;

    public IapClickListener(IAPActivity activity, int action) {

        this.action = action;

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        IAPActivity activity = this.activity;

        switch (this.action) {

            case 0: {

                String tag = "iabv3";

                BillingProcessor billingManager = activity.billingManager;

                // Both emptiness checks test non-empty literals, so only the processor's
                // initialized state decides which branch runs.
                if (billingManager.isInitialized() && !TextUtils.isEmpty("keyboard_art_style") && !TextUtils.isEmpty("subs")) {

                    // Queries the subscription's details and launches the purchase flow.
                    billingManager.subscribe(activity, "keyboard_art_style");

                } else if (!billingManager.isInitialized()) {

                    // When billing is not ready, this click only starts initialization; the user
                    // has to click again to reach the subscription flow.
                    billingManager.initialize();

                    return;

                }

                return;

            }

            default: {

                int defaultValue = IAPActivity.DEFAULT_VALUE;

                Intent intent = new Intent(activity, DashboardActivity.class);

                activity.startActivity(intent);

                // Finishing after starting the dashboard takes this screen off the back stack, so
                // pressing back on the dashboard does not return here.
                activity.finish();

            }

        }

    }

}
