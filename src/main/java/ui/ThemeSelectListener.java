/*
 * Click handler for a theme choice in a dialog. It records the chosen id on the fragment and its
 * adapter, then maps the fragment's current id to one of three theme-type flags in ThemeState. It
 * saves that id in two preference stores, dismisses the dialog and toggles the soft keyboard.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;

import adapters.ImageHolder;
import androidx.appcompat.app.AlertDialog;
import app.text.ThemeState;

import java.util.ArrayList;

public final class ThemeSelectListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final TestFragment fragment;

    public final int themeId;

    public ThemeSelectListener(TestFragment fragment, int themeId, AlertDialog dialog) {

        this.fragment = fragment;

        this.themeId = themeId;

        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {

        TestFragment testFragment = this.fragment;

        int themeId = this.themeId;

        // An id of -1 keeps the current selection. The theme type below then comes from the
        // existing currentThemeId, which is also the id saved.
        if (themeId != -1) {

            testFragment.currentThemeId = themeId;

            // selectedId tells the adapter which item to draw as chosen, and the notify redraws
            // the list.
            ImageHolder adapter = testFragment.adapter;
            adapter.selectedId = themeId;
            adapter.notifyDataSetChanged();

            ArrayList drawables = ThemeState.drawables;
            testFragment.adapter.notifyDataSetChanged();

        }
        themeId = testFragment.currentThemeId;

        // All three flags are cleared first, so an id that no branch covers, such as a negative
        // one, leaves no theme type set.
        ThemeState.standardPresetTheme = false;
        ThemeState.alternatePresetTheme = false;
        ThemeState.customTheme = false;

        // Examples: id 5 sets alternatePresetTheme, id 12 sets standardPresetTheme, and id 22 sets
        // customTheme.
        switch (testFragment.currentThemeId) {
            case 2:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                ThemeState.standardPresetTheme = true;
                ThemeState.alternatePresetTheme = false;
                ThemeState.customTheme = false;
                break;
            case 0:
            case 1:
            case 3:
            case 5:
            case 11:
                ThemeState.alternatePresetTheme = true;
                ThemeState.customTheme = false;
                ThemeState.standardPresetTheme = false;
                System.out.println(("selectedPosition: " + ThemeState.alternatePresetTheme));
                break;
            default:
                if (testFragment.currentThemeId > 21) {
                    ThemeState.customTheme = true;
                    ThemeState.alternatePresetTheme = false;
                    ThemeState.standardPresetTheme = false;
                }
                break;
        }

        // The id is written both to ThemePreferences under CURRENT_THEME_ID and through
        // prefsHelper, along with a theme-changed flag set to true.
        SharedPreferences.Editor editor = testFragment.appContext.getSharedPreferences("ThemePreferences", Context.MODE_PRIVATE).edit();
        editor.putInt("CURRENT_THEME_ID", themeId);
        editor.apply();

        testFragment.prefsHelper.putInt(themeId, "current_theme_id");
        testFragment.prefsHelper.putBoolean("theme_changed_status", true);

        // After the dialog closes, toggleSoftInput shows the soft keyboard if it is hidden and
        // hides it if it is shown.
        this.dialog.dismiss();

        ((InputMethodManager) testFragment.appContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
