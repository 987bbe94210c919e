/*
 * Tests KeyboardActivity's navigation host. It starts on SettingsFragment, whose grid has four
 * cells: cell 1 leads to SymbolsPackFragment and cell 2 to TipsFragment. The tests cover Back and
 * Up from these screens and the buttons that open IAPActivity. They also check how the
 * is_premium_purchased preference swaps the unlock buttons for labels and hides the tips offer.
 * open(), nav(), tapItem() and assertOpensPremium() are shared by every test, and each navigation
 * is followed by idling the main looper.
 */
package com.syvizo.fonts.collections.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;
import com.syvizo.fonts.collections.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The keyboard settings hub, and its ways into the premium screen. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHubTest {

    private KeyboardActivity open() {
        // setup() drives the activity to resumed; idling afterwards lets the nav host attach its
        // start fragment and lay out the grid, so its view holders exist.
        KeyboardActivity activity = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_keyboard_activity);
    }

    /** Taps a cell of the settings grid and lets the navigation finish. */
    private void tapItem(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.settings_recycler_view);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so a bad
        // position fails here with a NullPointerException.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The navigation's fragment transaction runs on the main looper, so the new destination
        // and its views exist only after this idle.
        ShadowLooper.idleMainLooper();
    }

    private void assertOpensPremium(Activity activity, View button) {
        button.performClick();
        // Takes one recorded start off Robolectric's list; if the click started nothing, started
        // is null and the next line fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IAPActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void opensOnTheSettingsGridWithFourItems() {
        KeyboardActivity activity = open();
        assertEquals(R.id.SettingsFragment, nav(activity).getCurrentDestination().getId());
        RecyclerView grid = activity.findViewById(R.id.settings_recycler_view);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 1 is the cell that itemOneShowsTheSymbolsPack opens, so its title must be the
        // symbols string.
        TextView title = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.settings_item_title);
        assertEquals(activity.getString(R.string.settings_item_symbols), title.getText().toString());
    }

    @Test
    public void itemOneShowsTheSymbolsPack() {
        KeyboardActivity activity = open();
        tapItem(activity, 1);
        assertEquals(R.id.SymbolsPackFragment, nav(activity).getCurrentDestination().getId());
        String[] arrows = activity.getResources().getStringArray(R.array.symbols_arrows);
        String first = ((TextView) activity.findViewById(R.id.symbols_text_1)).getText().toString();
        // The preview joins arrows with single spaces, so the text must begin with arrows[0] and
        // arrows[1], each followed by a space.
        assertTrue(first.startsWith(arrows[0] + " " + arrows[1] + " "));
        // The same text must end with arrows[30], a space and the and-more string.
        assertTrue(first.endsWith(arrows[30] + " " + activity.getString(R.string.symbols_and_more)));
        String last = ((TextView) activity.findViewById(R.id.symbols_text_6)).getText().toString();
        assertTrue(last.startsWith(activity.getResources().getStringArray(R.array.symbols_boxes)[0] + " "));
    }

    @Test
    public void backOnTheSettingsGridFinishesButBackOnASubScreenReturns() {
        KeyboardActivity activity = open();
        tapItem(activity, 2);
        assertEquals(R.id.TipsFragment, nav(activity).getCurrentDestination().getId());
        // The first Back pops TipsFragment off the back stack, and the idle lets the grid come
        // back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.SettingsFragment, nav(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        // At the graph's start there is nothing to pop, so Back finishes the activity, with no
        // idle needed before the check.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOnTheSettingsGridOpensTheDashboard() {
        KeyboardActivity activity = open();
        // the grid is the graph's start: Up leaves the activity for its parent (Robolectric does not carry navigateUpTo out)
        assertTrue(activity.onSupportNavigateUp());
        // The parent comes from the activity's declared parent, which Up would start.
        assertEquals(DashboardActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void coffeeCardUnlockButtonsAndTipsButtonOpenPremium() {
        KeyboardActivity activity = open();
        // The coffee card sits on the grid screen, so it is checked before navigating away.
        assertOpensPremium(activity, activity.findViewById(R.id.coffee_card));
        tapItem(activity, 1);
        for (int id : new int[] {R.id.symbols_unlock_1, R.id.symbols_unlock_2, R.id.symbols_unlock_3, R.id.symbols_unlock_4}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            assertOpensPremium(activity, activity.findViewById(id));
        }
        // The symbols screen holds no tips button, so Back returns to the grid before cell 2 is
        // tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tapItem(activity, 2);
        assertOpensPremium(activity, activity.findViewById(R.id.tips_premium_button));
    }

    @Test
    public void withPremiumTheUnlockButtonsGiveWayToLabelsAndTheOfferHides() {
        // commit() writes synchronously, so the flag is already stored when open() creates the
        // screens that read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_premium_purchased", true).commit();
        KeyboardActivity activity = open();
        tapItem(activity, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.symbols_unlock_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.symbols_unlock_4).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.symbols_label_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.symbols_label_4).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tapItem(activity, 2);
        // With premium bought, the tips screen hides the whole card, not just its button.
        assertEquals(View.GONE, activity.findViewById(R.id.tips_premium_card).getVisibility());
    }
}
