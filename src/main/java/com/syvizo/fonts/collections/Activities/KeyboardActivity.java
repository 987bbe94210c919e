package com.syvizo.fonts.collections.Activities;

import D3.j;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.ViewModels.SharedViewModel;

import dialogs.PromptDialog;

import f1.g_2;

import helpers.ActivityHelper;

import i.G_2;
import i.L_2;
import i.k_2;
import i.z_2;

import j7.d_2;
import j7.h_2;
import j7.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import listeners.DestinationChangeListener;
import listeners.DialogCallback;

import mainscreen.MainBinding;
import mainscreen.MainScreenListener;

import p0.c_2;

import settings.SettingsListener;

/**
 * Hosts the keyboard screens, with a toolbar, an ad banner and a navigation host.
 */
public class KeyboardActivity extends k_2 implements MainScreenListener, SettingsListener {
    public static final int DEFAULT_STATE = 0;
    public MainBinding mainBinding;
    public Lj layoutBinding;
    public ActivityHelper prefs;

    @Override
    public final void E() {
        super.E();
    }

    @Override
    public final void onStateChanged(boolean first, boolean second) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same manual binding as elsewhere: i holds the ID being checked, so the exception at the
        // end names the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_keyboard_layout, null, false);
        int i = R.id.adView;
        AdView adView = (AdView) t2.b_2.g(inflate, R.id.adView);
        if (adView != null) {
            i = R.id.appbarLayout;
            if (((AppBarLayout) t2.b_2.g(inflate, R.id.appbarLayout)) != null) {
                i = R.id.toolBar;
                Toolbar toolbar = (Toolbar) t2.b_2.g(inflate, R.id.toolBar);
                if (toolbar != null) {
                    this.layoutBinding = new Lj((RelativeLayout) inflate, adView, toolbar);
                    setContentView(inflate);
                    this.prefs = new ActivityHelper(this, 12);
                    // The SharedViewModel is scoped to this activity's store. Its key is the
                    // class's qualified name, so every lookup of that class returns the same
                    // instance.
                    Y_2 store = j();
                    X_2 factory = n();
                    c_2 extras = f();
                    h_2.e("store", store);
                    h_2.e("factory", factory);
                    c2.b_2 provider = new c2.b_2(store, factory, extras);
                    d_2 modelClass = p_2.a(SharedViewModel.class);
                    String qualifiedName = f3.a_2.b(modelClass);
                    // Local and anonymous classes have no qualified name, so no key can be built
                    // for them.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                    }
                    SharedViewModel sharedViewModel = (SharedViewModel) provider.r(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    Log.d("KeyboardActivity", "Hello........");
                    // Runs only until settings_first_start is stored as true.
                    if (!this.prefs.getBoolean("settings_first_start")) {
                        // new Boolean[8] holds eight nulls, which fill then replaces with FALSE.
                        ArrayList selectedItems = new ArrayList(Arrays.asList(new Boolean[8]));
                        Collections.fill(selectedItems, Boolean.FALSE);
                        this.prefs.putBooleanList(selectedItems);
                        this.prefs.putBoolean("settings_first_start", true);
                    }
                    ArrayList selectedItems2 = new ArrayList(Arrays.asList(new Boolean[8]));
                    Collections.fill(selectedItems2, Boolean.TRUE);
                    this.prefs.putBooleanList(selectedItems2);
                    // Install the toolbar as the support action bar.
                    Toolbar toolbar2 = (Toolbar) this.layoutBinding.v_3;
                    z_2 delegate = (z_2) w();
                    Object host = delegate.C;
                    if (host instanceof Activity) {
                        delegate.C();
                        j actionBar = delegate.H_3;
                        // A window-decor action bar cannot be swapped for the toolbar; the theme
                        // has to turn it off first.
                        if (actionBar instanceof L_2) {
                            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                        }
                        delegate.I = null;
                        // The previous action bar is torn down before the toolbar's replaces it.
                        if (actionBar != null) {
                            actionBar.u();
                        }
                        delegate.H_3 = null;
                        if (toolbar2 != null) {
                            Object titleSource = delegate.C;
                            // The title comes from the activity when the host is one, otherwise
                            // from the stored title.
                            G_2 toolbarActionBar = new G_2(toolbar2, titleSource instanceof Activity ? ((Activity) titleSource).getTitle() : delegate.J, delegate.F);
                            delegate.H_3 = toolbarActionBar;
                            delegate.F.r = toolbarActionBar.g;
                            toolbar2.setBackInvokedCallbackEnabled(true);
                        } else {
                            delegate.F.r = null;
                        }
                        delegate.b();
                    }
                    View navHostView;
                    // Both branches must produce a non-null nav host view. On the pre-28 path, a
                    // missing ID throws right here.
                    if (Build.VERSION.SDK_INT >= 28) {
                        navHostView = H.c_2.a(this);
                    } else {
                        navHostView = findViewById(R.id.nav_host_fragment_content_keyboard_activity);
                        if (navHostView == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }
                    h_2.d("requireViewById<View>(activity, viewId)", navHostView);
                    s0.z_2 navController = (s0.z_2) p7.h_2.z(p7.h_2.B(p7.h_2.A(navHostView, s0.b_2.C), s0.b_2.D));
                    // Without a navigation controller the activity cannot start.
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362306");
                    }
                    HashSet hashSet = new HashSet();
                    g_2 appBarConfig = new g_2(hashSet);
                    navController.b(new w0.a_2(this, appBarConfig));
                    navController.b(new DestinationChangeListener(this));
                    return;
                }
            }
        }
        String strResourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.out.println("onResume called in KeyboardActivity");
        // A new prompt dialog is shown on every resume, including on returning from other screens.
        PromptDialog dialog = new PromptDialog(this);
        dialog.callback = new DialogCallback(0);
        dialog.show();
        Log.d("DialogTest", "Dialog shown");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when a touch ends outside the focused text field.
        if (getCurrentFocus() != null && (getCurrentFocus() instanceof TextInputEditText)) {
            View v = getCurrentFocus();
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Maps the raw screen point into the field's own left/top frame. Example: field at
            // screen x 100 with left 20, touch at raw x 150 gives 150 + 20 - 100 = 70.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            // Action 1 is ACTION_UP, so the keyboard hides only when an outside touch ends, not
            // when it starts.
            if (ev.getAction() == 1 && (x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y > v.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // The event is always passed on, so an outside touch still reaches its target.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Dropping the binding lets its views be released along with the activity.
        this.layoutBinding = null;
        super.onDestroy();
    }
}
