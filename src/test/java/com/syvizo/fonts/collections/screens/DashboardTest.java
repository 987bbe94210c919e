/*
 * Robolectric tests that open DashboardActivity with a FRAGMENT_TAG extra and drive its tabs, the
 * core settings sheet, the font order list and the back key. The font order tests move rows
 * through OrderFontsCallback.onMove directly, then read the saved order from a SettingsStore and
 * the order of the chips in a keyboard's font_chip_group. They cover two orders of events: the
 * list changed before any keyboard starts, and a keyboard already running that sees the change on
 * its next onStartInputView. Each SettingsStore here is built with the same 12 the assertions rely
 * on to read what the screens wrote.
 */
package com.syvizo.fonts.collections.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.SettingsStore;
import app.fonts.FontItem;
import app.util.CommonUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.CreateTheme;
import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;
import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;
import com.syvizo.fonts.collections.Activities.MyBottomSheetDialog;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ui.OrderFontsCallback;

/** The dashboard's tabs, the core settings sheet, the font order and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * A null tag opens the default screen; idling the main looper lets the activity's posted work,
     * such as fragment transactions, finish before the test looks up fragments.
     */
    private DashboardActivity open(String fragmentTag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("FRAGMENT_TAG", fragmentTag);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    @Test
    public void eachTabShowsItsScreen() {
        DashboardActivity dashboard = open(null);
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation_main);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof TestFragment);

        tabs.setSelectedItemId(R.id.menu_create_theme);
        // Fragment commits run later on the main looper, so it is idled before the container is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof CreateTheme);

        tabs.setSelectedItemId(R.id.menu_keyboard_settings);
        // The keyboard settings tab starts KeyboardActivity.
        assertEquals(KeyboardActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundRowOfTheCoreSettingsSheetFlipsSound() {
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication(), 12);
        // Sound is off in the store before the sheet opens, so the click below is what turns it
        // on.
        assertFalse(settings.getBoolean("sound"));
        DashboardActivity dashboard = open("CoreSettingsFragment");
        MyBottomSheetDialog sheet = (MyBottomSheetDialog) dashboard.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialog");
        sheet.requireDialog().findViewById(R.id.first_dialog_option1).performClick();
        assertTrue(settings.getBoolean("sound"));
        // Turning sound on also stores an intensity of 80.
        assertEquals(80, settings.getInt("sound_intensity"));
    }

    private RecyclerView fontOrderList(OrderFontsFragment order) {
        RecyclerView list = order.requireView().findViewById(R.id.order_fonts_list);
        // Measuring and laying out with fixed bounds makes the list bind its rows; without it
        // findViewHolderForAdapterPosition finds no holder and returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private void assertFirstChips(KeyboardHost keyboard, String first, String second) {
        // Reads the first two chip labels from the keyboard's input view root, failing if fewer
        // than two chips exist.
        ChipGroup chips = keyboard.service.inputViewRoot.findViewById(R.id.font_chip_group);
        assertEquals(first, ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals(second, ((Chip) chips.getChildAt(1)).getText().toString());
    }

    @Test
    public void fontOrderListedAndDraggedBeforeTheKeyboardsFirstStartIsTheFirstKeyboardsChipOrder() {
        DashboardActivity dashboard = open("OrderFontsFragment");
        OrderFontsFragment order = (OrderFontsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("OrderFontsFragment");
        RecyclerView list = fontOrderList(order);

        String[] names = CommonUtils.getFontNames();
        assertEquals(names.length, list.getAdapter().getItemCount());
        // The list holds every name from getFontNames in that order; position 1 is checked as a
        // sample.
        assertEquals(names[1], ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // Rows 0 and 1 are swapped before any keyboard has started, and the keyboard started
        // afterwards shows the swapped pair as its first two chips.
        new OrderFontsCallback(order).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertFirstChips(KeyboardHost.start(), names[1], names[0]);
    }

    @Test
    public void draggingTheFirstFontBelowTheSecondReachesTheChipsOfTheKeyboardsNextShowing() {
        // The keyboard is started here, before the order changes.
        KeyboardHost keyboard = KeyboardHost.start();
        DashboardActivity dashboard = open("OrderFontsFragment");
        OrderFontsFragment order = (OrderFontsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("OrderFontsFragment");
        RecyclerView list = fontOrderList(order);

        new OrderFontsCallback(order).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));

        String[] names = CommonUtils.getFontNames();
        ArrayList<FontItem> saved = new SettingsStore(dashboard, 12).getFontList();
        // The move is saved at once: the first three stored fonts are the swapped pair, then the
        // third name unchanged.
        assertEquals(Arrays.asList(names[1], names[0], names[2]), Arrays.asList(saved.get(0).name, saved.get(1).name, saved.get(2).name));
        // Calling onStartInputView, as a new showing of the keyboard does, makes the running
        // service show the new order.
        keyboard.service.onStartInputView(new EditorInfo(), false);
        assertFirstChips(keyboard, names[1], names[0]);
    }

    @Test
    public void backOnAnEmptyStackShowsTheExitDialogWhoseCloseFinishes() {
        DashboardActivity dashboard = open(null);
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Back with nothing to pop shows the exit dialog but leaves the activity running until the
        // close button is clicked.
        assertFalse(dashboard.isFinishing());
        exit.findViewById(R.id.btn_close).performClick();
        assertFalse(exit.isShowing());
        assertTrue(dashboard.isFinishing());
    }
}
