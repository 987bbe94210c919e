/*
 * Handles bottom-navigation picks on the dashboard; host is cast to DashboardActivity on every
 * pick, so it must be one. Settings starts KeyboardActivity and returns false, so that item is not
 * shown as selected. Every other item puts a new fragment in the dashboard container.
 */
package helpers;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.CreateTheme;
import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;
import com.syvizo.fonts.collections.R;

/**
 * Kind 2: the dashboard's bottom navigation. Home shows the theme gallery and Create the custom
 * theme screen in the dashboard's container; Settings opens the keyboard settings hub.
 */
public final class ActivityHelper implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object host;
    public final int kind;

    public ActivityHelper(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DashboardActivity activity = (DashboardActivity) this.host;
        int id = item.getItemId();
        if (id == R.id.menu_keyboard_settings) {
            activity.startActivity(new Intent(activity, KeyboardActivity.class));
            return false;
        }
        // Any id other than create theme, including home, gets a TestFragment, built new on each
        // pick.
        Fragment fragment = id == R.id.menu_create_theme ? new CreateTheme() : new TestFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.dashboard_container, fragment).commit();
        return true;
    }
}
