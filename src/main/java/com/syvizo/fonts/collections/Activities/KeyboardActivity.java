/*
 * Hosts the keyboard's settings screens in a navigation graph under a toolbar. onCreate binds the
 * layout by hand, creates a SettingsStore and obtains the activity-scoped SharedViewModel. It then
 * writes an eight-entry boolean list to the store and links the toolbar to the NavController, so
 * the title and Up arrow follow destination changes. Every onResume shows a PromptDialog. A touch
 * that ends outside a focused text field hides the soft keyboard. The options menu opens either
 * the privacy policy screen or the premium purchase screen.
 */
package com.syvizo.fonts.collections.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import app.compat.SettingsStore;

import com.google.android.gms.ads.AdView;
import databinding.ActivityKeyboardLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.ViewModels.SharedViewModel;

import dialogs.PromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import listeners.DestinationChangeListener;
import listeners.DialogCallback;

import mainscreen.MainBinding;
import mainscreen.MainScreenListener;

import listeners.SettingsListener;

public class KeyboardActivity extends AppCompatActivity implements MainScreenListener, SettingsListener {
    public static final int DEFAULT_STATE = 0;
    public MainBinding mainBinding;
    /**
     * Set in onCreate and cleared in onDestroy, so it is valid only between those two callbacks.
     */
    public ActivityKeyboardLayoutBinding layoutBinding;
    public SettingsStore prefs;

    /**
     * Required by an implemented listener interface; both flags are ignored.
     */
    @Override
    public final void onStateChanged(boolean first, boolean second) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same manual binding as elsewhere: missingId holds the ID being checked, so the exception at the
        // end names the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_keyboard_layout, null, false);
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, R.id.adView);
        if (adView != null) {
            missingId = R.id.appbarLayout;
            // The app bar layout is only checked for presence and is not kept in the binding.
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbarLayout)) != null) {
                missingId = R.id.toolBar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolBar);
                if (toolbar != null) {
                    this.layoutBinding = new ActivityKeyboardLayoutBinding((RelativeLayout) inflate, adView, toolbar);
                    setContentView(inflate);
                    // The store is created only after the layout has passed every check, so a
                    // missing view throws before any preference is read or written.
                    this.prefs = new SettingsStore(this, 12);
                    ViewModelProvider provider = new ViewModelProvider(getViewModelStore(),
                            getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
                    // getCanonicalName is null for local and anonymous classes, which is why that
                    // case is rejected. The key built below matches the one
                    // ViewModelProvider.get(Class) builds, so other default lookups on this
                    // activity get the same instance.
                    String qualifiedName = SharedViewModel.class.getCanonicalName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    SharedViewModel sharedViewModel = provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), SharedViewModel.class);
                    Log.d("KeyboardActivity", "Hello........");
                    if (!this.prefs.getBoolean("settings_first_start")) {
                        // Arrays.asList over new Boolean[8] gives a fixed list of eight null
                        // slots. Collections.fill then sets all eight to FALSE, and the ArrayList
                        // copy makes the list resizable.
                        ArrayList selectedItems = new ArrayList(Arrays.asList(new Boolean[8]));
                        Collections.fill(selectedItems, Boolean.FALSE);
                        this.prefs.putBooleanList(selectedItems);
                        this.prefs.putBoolean("settings_first_start", true);
                    }
                    // The same eight-slot construction, filled with TRUE. This list is written on
                    // every onCreate, after the first-start branch.
                    ArrayList allItemsOn = new ArrayList(Arrays.asList(new Boolean[8]));
                    Collections.fill(allItemsOn, Boolean.TRUE);
                    this.prefs.putBooleanList(allItemsOn);
                    // Install the toolbar as the support action bar.
                    setSupportActionBar(this.layoutBinding.toolBar);
                    View navHostView;
                    // Activity.requireViewById exists from API 28, so ActivityCompat calls it only
                    // there. Older versions fall back to findViewById and throw the same
                    // IllegalArgumentException when the ID is absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        navHostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment_content_keyboard_activity);
                    } else {
                        navHostView = findViewById(R.id.nav_host_fragment_content_keyboard_activity);
                        if (navHostView == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }
                    NavController navController = Navigation.findNavController(navHostView);
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362306");
                    }
                    HashSet topLevelDestinations = new HashSet();
                    // With an empty set, no destination counts as top level. The action bar
                    // therefore shows the Up arrow on every destination, the start destination
                    // included.
                    AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(topLevelDestinations).build();
                    NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
                    // DestinationChangeListener gets this activity and is notified on each
                    // navigation change, alongside the action bar updates.
                    navController.addOnDestinationChangedListener(new DestinationChangeListener(this));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.out.println("onResume called in KeyboardActivity");
        // A new dialog is built and shown on every resume, including returns from the screens the
        // menu opens.
        PromptDialog dialog = new PromptDialog(this);
        dialog.callback = new DialogCallback(0);
        dialog.show();
        Log.d("DialogTest", "Dialog shown");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Hide the keyboard when a touch ends outside the focused text field.
        if (getCurrentFocus() != null && (getCurrentFocus() instanceof TextInputEditText)) {
            View field = getCurrentFocus();
            int[] screenLocation = new int[2];
            field.getLocationOnScreen(screenLocation);
            // Converts the raw screen point into the same coordinates as getLeft and getRight.
            // rawX minus the field's screen x is the offset inside the field, and getLeft shifts
            // that into the parent's space. Example: a field at screen x 100 with getLeft 20,
            // touched at rawX 90, gives x = 90 + 20 - 100 = 10. Since 10 is below 20, the touch is
            // outside.
            float x = event.getRawX() + field.getLeft() - screenLocation[0];
            float y = event.getRawY() + field.getTop() - screenLocation[1];
            // The keyboard hides only when an outside touch ends (ACTION_UP), not
            // when it starts.
            if (event.getAction() == MotionEvent.ACTION_UP && (x < field.getLeft() || x >= field.getRight() || y < field.getTop() || y > field.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Flags 0 request a plain hide of the input method attached to the focused field's
                // window.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // The event is always passed on, so the touch still reaches the views after the keyboard
        // hides.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The settings grid shows the privacy policy item; the symbols pack and tips show premium.
        if (item.getItemId() == R.id.menu_privacy_policy) {
            startActivity(new Intent(this, PrivatePolicy.class));
        } else if (item.getItemId() == R.id.menu_premium) {
            startActivity(new Intent(this, IAPActivity.class));
        } else {
            // Other items go to the default handling, which supplies the return value.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's Up arrow goes back through the navigation graph.
        return Navigation.findNavController(this, R.id.nav_host_fragment_content_keyboard_activity).navigateUp()
                || super.onSupportNavigateUp();
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy, so this field no longer references the destroyed view
        // tree.
        this.layoutBinding = null;
        super.onDestroy();
    }
}
