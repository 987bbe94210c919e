/*
 * Guides the user through enabling and choosing this app's keyboard, and moves on once that is
 * done. onCreate binds the layout by hand and wires the activate button. onStart goes to
 * DashboardActivity when KeyboardService is already the default input method. onWindowFocusChanged
 * and onResume both call isKeyboardEnabled. That call starts SwitchFontActivity and finishes this
 * screen when an enabled input method belongs to this package. When the window regains focus and
 * the keyboard is also the default, the loading view is shown and KeyboardActivity is started as
 * well.
 */
package com.syvizo.fonts.collections.Activities;

import actions.ClickHandler;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

import databinding.ActivityFontActivationBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

import androidx.viewbinding.ViewBindings;

public class FontActivation extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned only at the end of onCreate, after every required view has been found.
     * onWindowFocusChanged and onResume dereference it, so they depend on onCreate having returned
     * normally.
     */
    public ActivityFontActivationBinding binding;

    // Opens the font switcher for every enabled input method belonging to this app.
    public final boolean isKeyboardEnabled() {
        // Input methods are matched by package name, so any input method this app declares counts,
        // not only KeyboardService.
        String targetKeyboardPackageName = getPackageName();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean enabled = false;
        // Without an InputMethodManager the loop is skipped: nothing is started and false is
        // returned.
        if (imm != null) {
            for (InputMethodInfo inputMethodInfo : imm.getEnabledInputMethodList()) {
                if (inputMethodInfo.getPackageName().equals(targetKeyboardPackageName)) {
                    Intent intent = new Intent(this, SwitchFontActivity.class);
                    startActivity(intent);
                    finish();
                    enabled = true;
                }
            }
        }
        // A true result means a match was found, and navigation has already been started as a side
        // effect. Callers therefore use this method as both a check and a trigger.
        return enabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces light mode for the whole app before anything is inflated, so the layout below
        // always resolves its non-night resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Views are bound by hand. Each lookup stores its ID in missingId first, so a missing view is
        // reported by name below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_font_activation, null, false);
        int missingId = R.id.btn_active;
        Button activateButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_active);
        if (activateButton != null) {
            // Worked case: if btn_active is found but custom_keyboard_step_layout is not,
            // missingId was just set to the step layout's ID. The null check then falls through
            // every closing brace, and the exception below names that resource.
            missingId = R.id.custom_keyboard_step_layout;
            RelativeLayout stepLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.custom_keyboard_step_layout);
            if (stepLayout != null) {
                missingId = R.id.img_activation;
                ShapeableImageView activationImage = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.img_activation);
                if (activationImage != null) {
                    missingId = R.id.img_arrow_down;
                    ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_arrow_down);
                    if (arrowDown != null) {
                        missingId = R.id.img_arrow_down1;
                        ImageView arrowDown1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_arrow_down1);
                        if (arrowDown1 != null) {
                            missingId = R.id.img_arrow_down2;
                            ImageView arrowDown2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_arrow_down2);
                            if (arrowDown2 != null) {
                                missingId = R.id.img_arrow_up;
                                ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_arrow_up);
                                if (arrowUp != null) {
                                    missingId = R.id.loading_text;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading_text);
                                    if (progressBar != null) {
                                        missingId = R.id.progressIndicator;
                                        RelativeLayout progressIndicator = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.progressIndicator);
                                        if (progressIndicator != null) {
                                            missingId = R.id.settings_button;
                                            RelativeLayout settingsButton = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_button);
                                            if (settingsButton != null) {
                                                missingId = R.id.txt_active;
                                                TextView activeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_active);
                                                if (activeText != null) {
                                                    missingId = R.id.txt_enable_kb;
                                                    TextView enableText = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_enable_kb);
                                                    if (enableText != null) {
                                                        missingId = R.id.txt_kb_description;
                                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_kb_description);
                                                        if (descriptionText != null) {
                                                            missingId = R.id.txt_kb_description2;
                                                            TextView descriptionText2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_kb_description2);
                                                            if (descriptionText2 != null) {
                                                                missingId = R.id.txt_kb_description3;
                                                                TextView descriptionText3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_kb_description3);
                                                                if (descriptionText3 != null) {
                                                                    missingId = R.id.v_overlay;
                                                                    View overlayView = ViewBindings.findChildViewById(inflate, R.id.v_overlay);
                                                                    if (overlayView != null) {
                                                                        // Only the root, the activate button, the progress
                                                                        // bar and the overlay go into the binding. The other
                                                                        // views are looked up only to require that they
                                                                        // exist.
                                                                        this.binding = new ActivityFontActivationBinding((RelativeLayout) inflate, activateButton, progressBar, overlayView);
                                                                        // The content view is set only after every check has
                                                                        // passed, so a layout missing any view throws before
                                                                        // anything is shown.
                                                                        setContentView(inflate);
                                                                        this.binding.activateButton.setOnClickListener(new ClickHandler(this, 4));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; missingId still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // view by name rather than by its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The default_input_method setting holds the current input method as a flattened component
        // name. unflattenFromString turns it back into a ComponentName so it can be compared.
        String currentIME = Settings.Secure.getString(getContentResolver(), "default_input_method");
        // Built from this app's package and KeyboardService, so it matches only when this app's
        // service is the selected keyboard.
        ComponentName keyboardComponent = new ComponentName(this, KeyboardService.class);
        // equals is called on the locally built component. A setting string without a slash
        // unflattens to null, which makes equals return false.
        if (keyboardComponent.equals(ComponentName.unflattenFromString(currentIME))) {
            // The keyboard is already selected, so the setup steps are skipped. finish removes
            // this screen, and Back from the dashboard does not return here.
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when the window gains focus. The && skips isKeyboardEnabled, and its
        // navigation side effect, when focus is lost.
        if (hasFocus && isKeyboardEnabled()) {
            String currentIME = Settings.Secure.getString(getContentResolver(), "default_input_method");
            ComponentName keyboardComponent = new ComponentName(this, KeyboardService.class);
            if (keyboardComponent.equals(ComponentName.unflattenFromString(currentIME))) {
                // binding is non-null here only because onCreate completed. The loading view is
                // made visible before this screen finishes.
                this.binding.loadingView.setVisibility(View.VISIBLE);
                startActivity(new Intent(this, KeyboardActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activate button is disabled once the keyboard is enabled. The check also starts
        // SwitchFontActivity in that case.
        // Skipped when onStart has already moved on to the dashboard.
        if (!isFinishing() && isKeyboardEnabled()) {
            this.binding.activateButton.setEnabled(false);
        }
    }
}
