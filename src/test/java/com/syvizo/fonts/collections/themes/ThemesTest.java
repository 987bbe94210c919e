/*
 * Covers the theme flow end to end under Robolectric: the gallery in DashboardActivity's container
 * fragment, its apply dialog, the create-theme tab with its three colour buttons, the picker
 * dialog of ColorPaletteActivity, and the keyboard view that KeyboardHost starts, which has to
 * show the saved theme. Each test opens a fresh dashboard after clearing ThemeState's static
 * custom-theme lists, since those outlive a single test. The helpers lay views out by hand,
 * because nothing is drawn to a real screen: cell makes the grid tall enough to hold a view holder
 * for the wanted position, and pick sizes the colour wheel so that touch points map to known hues.
 */
package com.syvizo.fonts.collections.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.SettingsStore;
import app.text.ThemeState;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvizo.fonts.collections.Activities.ColorPaletteActivity;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.Theme.PreviewItem;
import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import listeners.ColorSelectClickListener;

/** The theme gallery, applying a theme to the keyboard, creating a theme, the colour picker. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    private DashboardActivity dashboard;

    @Before
    public void openDashboard() {
        // the saved custom-theme lists live in statics for the life of the process
        ThemeState.keyTextColors.clear();
        ThemeState.keyboardBackgroundColors.clear();
        ThemeState.keyBackgroundColors.clear();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Runs whatever the dashboard posted to the main looper during setup before the test
        // begins.
        ShadowLooper.idleMainLooper();
    }

    /** The gallery cell of the theme id, the grid laid out in full. */
    private PreviewItem cell(int themeId) {
        TestFragment gallery = (TestFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        RecyclerView grid = gallery.recyclerView;
        // A 20000 px tall exact spec makes the RecyclerView bind enough rows for
        // findViewHolderForAdapterPosition to find the wanted one; with a short height, an
        // off-screen position has no holder and the call gives null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        // The adapter position is used as the theme id, so theme 22 is the 23rd item.
        return (PreviewItem) grid.findViewHolderForAdapterPosition(themeId).itemView;
    }

    /** Taps the gallery cell of the theme id and the apply button of its dialog. */
    private void applyFromGallery(int themeId) {
        cell(themeId).performClick();
        // The cell click shows a dialog; getLatestDialog returns the dialog shown most recently,
        // which here is that one.
        ShadowDialog.getLatestDialog().findViewById(R.id.theme_dialog_apply).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the colour picker as the intent asks, touches the wheel at (x, y) of a 400 px square and selects. */
    private Intent pick(Intent request, float x, float y) {
        Activity palette = Robolectric.buildActivity(ColorPaletteActivity.class, request).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker_view);
        // Padding is cleared and the wheel is laid out as an exact 400 px square, so its geometry
        // is fixed and the touch points chosen by the tests give known colours.
        picker.setPadding(0, 0, 0, 0);
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 400);
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point make a tap on the wheel, which sets
        // the picked colour before select is pressed.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        dialog.findViewById(R.id.select_button).performClick();
        ShadowActivity shadow = shadowOf(palette);
        // Select must finish the palette with RESULT_OK; the caller reads the colour from the
        // returned intent.
        assertTrue(palette.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void applyingPresetThemeThreeGivesTheKeyboardItsKeyColours() {
        // a preset's cell is its keyboard picture alone, with no separate keys on it
        assertEquals(View.GONE, cell(3).enterKeyView.getVisibility());
        applyFromGallery(3);

        // Applying stores the chosen id under current_theme_id, which the test reads back through
        // a fresh store.
        assertEquals(3, new SettingsStore(dashboard, 12).getInt("current_theme_id"));
        // The keyboard is started only after the theme is applied, so it is built with the stored
        // choice.
        KeyboardHost host = KeyboardHost.start();
        assertEquals(dashboard.getColor(R.color.keyboard_theme_color_6), host.keyboardView.labelPaint.getColor());
        assertEquals(dashboard.getColor(R.color.keyboard_key_color_5), host.keyboardView.keyPaint.getColor());
    }

    @Test
    public void aCreatedThemeJoinsTheGalleryAndColoursTheKeyboard() {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation_main)).setSelectedItemId(R.id.menu_create_theme);
        ShadowLooper.idleMainLooper();
        // on the rim (full saturation) at the angles of hue 0, 240 and 180
        float[][] touches = {{400, 200}, {100, 26.795f}, {0, 200}};
        int[] buttons = {R.id.create_theme_key_background, R.id.create_theme_key_text, R.id.create_theme_keyboard_background};
        int[] picked = new int[3];
        for (int i = 0; i < 3; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            // Each button starts ColorPaletteActivity for a result; the same intent is passed back
            // to receiveResult so that it matches the pending request.
            Intent request = shadowOf(dashboard).getNextStartedActivity();
            Intent result = pick(request, touches[i][0], touches[i][1]);
            // The default of 0 cannot match any expected colour below, since all of them have full
            // alpha.
            picked[i] = result.getIntExtra(ColorSelectClickListener.EXTRA_COLOR, 0);
            shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, result);
        }
        assertEquals(0xFFFF0000, picked[0]);
        assertEquals(0xFF0000FF, picked[1]);
        assertEquals(0xFF00FFFF, picked[2]);

        dashboard.findViewById(R.id.create_theme_save).performClick();
        ShadowLooper.idleMainLooper();
        TestFragment gallery = (TestFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        // 23 items: the presets plus the one created theme, which lands at position 22 because the
        // custom lists were cleared before the test.
        assertEquals(23, gallery.adapter.getItemCount());
        // its gallery cell shows the keyboard background
        assertEquals(picked[2], cell(22).prevView.getCardBackgroundColor().getDefaultColor());
        applyFromGallery(22);

        KeyboardHost host = KeyboardHost.start();
        // The created theme maps key background to keyPaint, key text to labelPaint, and keyboard
        // background to the view's ColorDrawable background.
        assertEquals(picked[0], host.keyboardView.keyPaint.getColor());
        assertEquals(picked[1], host.keyboardView.labelPaint.getColor());
        assertEquals(picked[2], ((ColorDrawable) host.keyboardView.getBackground()).getColor());
    }

    @Test
    public void cancellingThePickerReturnsNoColour() {
        // Built without an intent; cancel must still finish the palette with RESULT_CANCELED, no
        // result intent, and the dialog dismissed.
        Activity palette = Robolectric.buildActivity(ColorPaletteActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();

        assertTrue(palette.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(palette).getResultCode());
        assertNull(shadowOf(palette).getResultIntent());
        // getLatestDialog still returns the dismissed dialog, so isShowing being false shows that
        // cancel dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
