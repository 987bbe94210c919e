/*
 * Hosts the main screen, with a bottom navigation bar, and handles its entry routes and its exit
 * path. onCreate reads the FRAGMENT_TAG extra and, for CoreSettingsFragment or OrderFontsFragment,
 * shows the matching sheet on top. It then wires the navigation items through ActivityHelper and
 * selects the home item. onBackPressed pops fragments while any remain on the back stack. When
 * none remain, it shows one of two exit dialogs, chosen by AppConfig.showRateUsOnExit.
 */
package com.syvizo.fonts.collections.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;
import com.syvizo.fonts.collections.R;

import config.AppConfig;

import exitdialog.ExitAppWithAdDialog;

import helpers.ActivityHelper;

import java.util.ArrayList;

import ratedialog.ExitAppWithRateUsDialog;

public class DashboardActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            // Nothing left on the back stack: show an exit dialog instead of leaving.
            if (!AppConfig.showRateUsOnExit) {
                ExitAppWithAdDialog exitAppWithAdDialog = ExitAppWithAdDialog.create(this);
                exitAppWithAdDialog.show();
                exitAppWithAdDialog.show();
            } else {
                ExitAppWithRateUsDialog exitAppWithRateUsDialog = ExitAppWithRateUsDialog.create(this);
                exitAppWithRateUsDialog.show();
                exitAppWithRateUsDialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Log.d("DashboardActivity", "Activity Started");
        String fragmentTag = getIntent().getStringExtra("FRAGMENT_TAG");
        Log.d("DashboardActivity", "Received Fragment Tag: " + fragmentTag);
        String tag = getIntent().getStringExtra("FRAGMENT_TAG");
        // The null check comes first, so an intent without the extra skips the sheet instead of
        // throwing.
        if (tag != null && tag.equals("CoreSettingsFragment")) {
            MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog();
            myBottomSheetDialog.show(getSupportFragmentManager(), "MyBottomSheetDialog");
        }
        // Replaces the default window animation for this launch with a fade in and a fade out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        String tag2 = getIntent().getStringExtra("FRAGMENT_TAG");
        if (tag2 != null && tag2.equals("OrderFontsFragment")) {
            OrderFontsFragment orderFontsFragment = new OrderFontsFragment();
            orderFontsFragment.show(getSupportFragmentManager(), tag2);
        }
        BottomNavigationView bottomNavigationMain = (BottomNavigationView) findViewById(R.id.bottom_navigation_main);
        // A null tint list stops the bar from recoloring the menu icons, so they keep the colors
        // of their own drawables.
        bottomNavigationMain.setItemIconTintList(null);
        bottomNavigationMain.setOnNavigationItemSelectedListener(new ActivityHelper((Object) this, 2));
        // Selecting home in code also notifies the listener set on the line above. The home screen
        // therefore loads through the same path as a tap on that item.
        bottomNavigationMain.setSelectedItemId(R.id.menu_home);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
