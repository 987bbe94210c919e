package app.text;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import app.keys.KeyboardLayout;
import app.util.CommonUtils;

import java.util.List;
import app.themes.CustomThemeColors;
import com.syvizo.fonts.collections.R;

/**
 * Theme and typing state shared by the keyboard service and the theme screens.
 */
public final class ThemeState {

    /**
     * Keyboard theme styles for preset theme ids 0 to 21, in id order.
     */
    public static final int[] THEME_STYLES = {
            R.style.KeyboardTheme_00, R.style.KeyboardTheme_01, R.style.KeyboardTheme_02, R.style.KeyboardTheme_03, R.style.KeyboardTheme_04, R.style.KeyboardTheme_05, R.style.KeyboardTheme_06,
            R.style.KeyboardTheme_07, R.style.KeyboardTheme_08, R.style.KeyboardTheme_09, R.style.KeyboardTheme_10, R.style.KeyboardTheme_11, R.style.KeyboardTheme_12, R.style.KeyboardTheme_13,
            R.style.KeyboardTheme_14, R.style.KeyboardTheme_15, R.style.KeyboardTheme_16, R.style.KeyboardTheme_17, R.style.KeyboardTheme_18, R.style.KeyboardTheme_19, R.style.KeyboardTheme_20,
            R.style.KeyboardTheme_21};

    /**
     * True while the chosen theme is a custom one (id above 21): the keyboard then takes the three
     * colours below instead of a preset style's colours.
     */
    public static boolean useCustomTheme = false;
    public static int keyFontColor = 0xFFFFFFFF;
    public static int keyboardBackgroundColor = 0xFF263238;
    public static int keyBackgroundColor = 0xFF37474F;
    /**
     * Colour of committed text and of the suggestion chips.
     */
    public static int highlightColor = 0xFF1E88E5;
    /**
     * Set when a suggestion replaced the word being typed, so the next key starts a new word.
     */
    public static Boolean clearBuffer = Boolean.FALSE;

    // Theme screens: the colours picked in CreateTheme, which of them were picked, the saved
    // custom themes' lists (index i = theme id 22 + i, saved by ThemeActionListener and loaded by
    // CustomThemeColors.loadCustomThemes) and the kind of theme applied last in the gallery.
    public static int keyTextColor;
    public static int backgroundColor;
    public static boolean keyBackgroundColorSelected;
    public static boolean keyColorSelected;
    public static boolean keyboardBackgroundColorSelected;
    public static boolean resetSelection;
    /** Key text colours (color_prefs). */
    public static final java.util.ArrayList<Integer> keyTextColors = new java.util.ArrayList<>();
    /** Keyboard background colours (keyboard_bcolor_prefs). */
    public static final java.util.ArrayList<Integer> keyboardBackgroundColors = new java.util.ArrayList<>();
    /** Key background colours (text_color_prefs). */
    public static final java.util.ArrayList<Integer> keyBackgroundColors = new java.util.ArrayList<>();
    public static final java.util.ArrayList<android.graphics.drawable.Drawable> drawables = new java.util.ArrayList<>();
    public static boolean standardPresetTheme;
    public static boolean alternatePresetTheme;
    public static boolean customTheme;

    /**
     * Style of a theme id: ids 0 to 21 are the presets; a custom theme keeps the first preset's
     * style for its attributes and its own colours, which CustomThemeColors.loadCustomThemes loads.
     */
    public static int resolveThemeStyle(Context context, int themeId) {
        useCustomTheme = themeId > 21;
        if (useCustomTheme) CustomThemeColors.loadCustomThemes(context);
        return themeId >= 0 && themeId < THEME_STYLES.length ? THEME_STYLES[themeId] : THEME_STYLES[0];
    }

    /**
     * Relabels the 26 letter keys (codes 'a' to 'z') with the font's capitals or small letters and
     * sets the layout's shift state: letter key i takes the table's entry i. Without variants (an
     * empty table, below API 26) the plain letters are used.
     */
    public static void applyShiftState(boolean shifted, KeyboardLayout layout, int fontId) {
        if (layout == null) return;
        String[] letters = shifted ? CommonUtils.getUpperAlphabetVariant(fontId) : CommonUtils.getLowerAlphabetVariant(fontId);
        List<Keyboard.Key> keys = layout.getKeys();
        for (Keyboard.Key key : keys) {
            int code = key.codes[0];
            if (code >= 'a' && code <= 'z') {
                String plain = String.valueOf((char) code);
                key.label = code - 'a' < letters.length ? letters[code - 'a'] : (shifted ? plain.toUpperCase() : plain);
            }
        }
        layout.setShifted(shifted);
    }
}
