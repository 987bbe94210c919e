package app.themes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;

import app.compat.SettingsStore;
import app.text.ThemeState;

/**
 * Saved custom themes. Theme id 22 + i is the i-th custom theme; its colours stand at index i of
 * three lists, each kept as "color_&lt;i&gt;" plus a size key in its own preferences file:
 * color_prefs the key text colours, keyboard_bcolor_prefs the keyboard backgrounds and
 * text_color_prefs the key backgrounds.
 */
public final class CustomThemeColors {

    /** Theme ids below this are the presets. */
    private static final int FIRST_CUSTOM_THEME = 22;

    /**
     * Loads the saved lists into ThemeState (where empty) and, when the applied theme is a custom
     * one, its colours into the keyboard's ThemeState colours.
     */
    public static void loadCustomThemes(Context context) {
        if (ThemeState.keyTextColors.isEmpty()) {
            ThemeState.keyTextColors.addAll(load(context, "color_prefs", "color_list_size"));
        }
        if (ThemeState.keyboardBackgroundColors.isEmpty()) {
            ThemeState.keyboardBackgroundColors.addAll(loadKeyboardBackgroundColors(context));
        }
        if (ThemeState.keyBackgroundColors.isEmpty()) {
            ThemeState.keyBackgroundColors.addAll(load(context, "text_color_prefs", "text_color_list_size"));
        }
        int index = new SettingsStore(context, 12).getInt("current_theme_id") - FIRST_CUSTOM_THEME;
        if (index >= 0 && index < ThemeState.keyTextColors.size() && index < ThemeState.keyboardBackgroundColors.size()
                && index < ThemeState.keyBackgroundColors.size()) {
            ThemeState.keyFontColor = ThemeState.keyTextColors.get(index);
            ThemeState.keyboardBackgroundColor = ThemeState.keyboardBackgroundColors.get(index);
            ThemeState.keyBackgroundColor = ThemeState.keyBackgroundColors.get(index);
        }
    }

    /** The saved keyboard backgrounds (keyboard_bcolor_prefs), one per custom theme: its preview's tint. */
    public static ArrayList<Integer> loadKeyboardBackgroundColors(Context context) {
        return load(context, "keyboard_bcolor_prefs", "keyboard_background_color_list_size");
    }

    /**
     * Wraps a drawable for tinting. It is mutated first: drawables from one resource share their
     * state, so without it every tinted copy would show the last tint.
     */
    public static Drawable wrapForTint(Drawable drawable) {
        return DrawableCompat.wrap(drawable.mutate());
    }

    private static ArrayList<Integer> load(Context context, String file, String sizeKey) {
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        int size = prefs.getInt(sizeKey, 0);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            colors.add(prefs.getInt("color_" + i, -1));
        }
        return colors;
    }
}
