package com.syvizo.fonts.collections.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;
import com.syvizo.fonts.collections.R;

import config.AppConfig;

import exitdialog.ExitAppWithAdDialog;

import helpers.ActivityHelper;

import i.k_2;

import java.util.ArrayList;

import ratedialog.ExitAppWithRateUsDialog;

/**
 * Main screen with bottom navigation. Back on an empty back stack opens an exit dialog rather than
 * closing.
 */
public class DashboardActivity extends k_2 {
    @Override
    public final void onBackPressed() {
        ArrayList fragmentCount = y().d;
        // A null list counts as zero entries, so the exit dialog shows in that case too.
        int fragmentCount2 = fragmentCount != null ? fragmentCount.size() : 0;
        if (fragmentCount2 == 0) {
            // Nothing left on the back stack: show an exit dialog instead of leaving.
            if (!AppConfig.showRateUsOnExit) {
                // This branch runs when showRateUsOnExit is false. Both dialogs are built the same
                // way and differ only in layout and buttons.
                ExitAppWithAdDialog exitAppWithAdDialog = new ExitAppWithAdDialog();
                exitAppWithAdDialog.context = this;
                exitAppWithAdDialog.dialog = new Dialog(this);
                Dialog dialog = exitAppWithAdDialog.dialog;
                // Feature 1 is the no-title feature. It must be requested before setContentView,
                // or the platform throws.
                dialog.requestWindowFeature(1);
                Window window = exitAppWithAdDialog.dialog.getWindow();
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                exitAppWithAdDialog.dialog.setContentView(R.layout.dialog_exit_app_with_ad);
                // These lookups only work after setContentView; before it, findViewById returns
                // null.
                exitAppWithAdDialog.closeButton = (Button) exitAppWithAdDialog.dialog.findViewById(R.id.btn_close);
                exitAppWithAdDialog.adImage = (ImageView) exitAppWithAdDialog.dialog.findViewById(R.id.btn_AdImage);
                exitAppWithAdDialog.show();
                exitAppWithAdDialog.show();
            } else {
                ExitAppWithRateUsDialog exitAppWithRateUsDialog = new ExitAppWithRateUsDialog();
                exitAppWithRateUsDialog.context = this;
                exitAppWithRateUsDialog.dialog = new Dialog(this);
                Dialog dialog2 = exitAppWithRateUsDialog.dialog;
                dialog2.requestWindowFeature(1);
                Window window2 = exitAppWithRateUsDialog.dialog.getWindow();
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                exitAppWithRateUsDialog.dialog.setContentView(R.layout.exit_rateus_dialog);
                TextView titleText = (TextView) exitAppWithRateUsDialog.dialog.findViewById(R.id.title_text);
                exitAppWithRateUsDialog.closeButton = (Button) exitAppWithRateUsDialog.dialog.findViewById(R.id.btn_close);
                exitAppWithRateUsDialog.rateUsButton = (Button) exitAppWithRateUsDialog.dialog.findViewById(R.id.btn_RateUs);
                exitAppWithRateUsDialog.show();
                exitAppWithRateUsDialog.show();
            }
        } else {
            // With entries on the back stack, the default back handling pops them.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Log.d("DashboardActivity", "Activity Started");
        // FRAGMENT_TAG picks what opens on launch. "CoreSettingsFragment" opens the bottom sheet
        // and "OrderFontsFragment" opens that fragment; any other value, or none, opens neither.
        String fragmentTag = getIntent().getStringExtra("FRAGMENT_TAG");
        Log.d("DashboardActivity", "Received Fragment Tag: " + fragmentTag);
        String tag = getIntent().getStringExtra("FRAGMENT_TAG");
        if (tag != null && tag.equals("CoreSettingsFragment")) {
            MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog();
            myBottomSheetDialog.r0(y(), "MyBottomSheetDialog");
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        String tag2 = getIntent().getStringExtra("FRAGMENT_TAG");
        if (tag2 != null && tag2.equals("OrderFontsFragment")) {
            OrderFontsFragment orderFontsFragment = new OrderFontsFragment();
            orderFontsFragment.r0(y(), tag2);
        }
        BottomNavigationView bottomNavigationMain = (BottomNavigationView) findViewById(R.id.bottom_navigation_main);
        // A null tint list keeps the icons' own colors instead of tinting them all alike.
        bottomNavigationMain.setItemIconTintList(null);
        bottomNavigationMain.setOnNavigationItemSelectedListener(new ActivityHelper((Object) this, 2));
        // Selecting an item fires the listener set just above, so these two calls must stay in
        // this order.
        bottomNavigationMain.setSelectedItemId(R.id.menu_home);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
