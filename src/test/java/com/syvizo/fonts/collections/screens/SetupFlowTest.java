/*
 * Drives the setup path under Robolectric: LaunchActivity hands off to FontActivation, which sends
 * the user to the input-method settings until the keyboard service is enabled, then to
 * SwitchFontActivity, which goes to DashboardActivity once this keyboard is the default. The
 * device state is changed through two settings: the shadow InputMethodManager's enabled list, set
 * by enableKeyboard, and the secure default_input_method setting. The screens re-check that state
 * on resume or on window focus, so the tests change it and then replay those callbacks by hand.
 */
package com.syvizo.fonts.collections.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.FontActivation;
import com.syvizo.fonts.collections.Activities.SwitchFontActivity;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import screens.LaunchActivity;

/** The app's start and the setup flow (enable, then choose the keyboard). */
@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {
    private Application app;
    /**
     * Flattened short form of the keyboard service's component, the form written to
     * default_input_method to make it the default; with class
     * com.syvizo.fonts.collections.Keyboard.KeyboardService it is
     * com.syvizo.fonts.collections/.Keyboard.KeyboardService.
     */
    private final String keyboard = new ComponentName("com.syvizo.fonts.collections", KeyboardService.class.getName()).flattenToShortString();

    /**
     * Runs before each test; the keyboard is only enabled through enableKeyboard, so each test
     * starts with it neither enabled nor the default.
     */
    @Before
    public void otherKeyboardIsDefault() {
        this.app = RuntimeEnvironment.getApplication();
        // As on a device, some input method is always the default one.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", "com.example.ime/.OtherIme");
    }

    private void enableKeyboard() {
        // Describes the service as an input method of this app; the null is its settings activity,
        // which these tests do not need.
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(), KeyboardService.class.getName(), "Fonts Keyboard", null);
        // Replaces the enabled list with this keyboard alone, which is what the screens see as
        // enabled.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    @Test
    public void launcherOpensSetupWhoseActivateButtonOpensInputMethodSettings() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // LaunchActivity only routes: it starts FontActivation and finishes itself.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(FontActivation.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        FontActivation setup = Robolectric.buildActivity(FontActivation.class, next).setup().get();
        Button activate = setup.findViewById(R.id.btn_active);
        assertEquals(View.VISIBLE, activate.getVisibility());
        assertEquals("Activate", activate.getText().toString());
        assertTrue(activate.isEnabled());
        // With the keyboard not enabled, Activate opens the system input-method settings, and
        // setup stays open so the user can come back to it.
        activate.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void onceEnabledSetupOpensTheSwitchScreenWhichOpensTheDashboardOnceDefault() {
        // setup() runs create, start and resume; with the keyboard not yet enabled, nothing is
        // started.
        ActivityController<FontActivation> controller = Robolectric.buildActivity(FontActivation.class).setup();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // The user enables the keyboard in the system settings and comes back.
        enableKeyboard();
        // Pausing and resuming replays the return from settings; setup has to check the enabled
        // list again on resume before it can move on.
        controller.pause().resume();
        assertEquals(SwitchFontActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // The switch screen checks the default input method when it gains window focus, so the
        // test calls onWindowFocusChanged itself; the first call, while another keyboard is
        // default, starts nothing.
        ActivityController<SwitchFontActivity> switchScreen = Robolectric.buildActivity(SwitchFontActivity.class).setup();
        switchScreen.get().onWindowFocusChanged(true);
        assertNull(shadowOf(switchScreen.get()).getNextStartedActivity());
        // The user picks this keyboard; the picker closes and focus comes back.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", keyboard);
        // After the default becomes this keyboard, the same focus event now leads to the
        // dashboard.
        switchScreen.get().onWindowFocusChanged(true);
        assertEquals(DashboardActivity.class.getName(), shadowOf(switchScreen.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(switchScreen.get().isFinishing());
    }

    @Test
    public void enabledAndDefaultGoesStraightToTheDashboardOnly() {
        enableKeyboard();
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", keyboard);
        FontActivation setup = Robolectric.buildActivity(FontActivation.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each activity it returns, so a second null proves setup
        // started only the dashboard and not also the switch screen or settings.
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertTrue(setup.isFinishing());
    }
}
