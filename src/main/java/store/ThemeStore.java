package store;

import java.util.ArrayList;

import app.text.ThemeState;

/**
 * Image themes of the theme gallery, and the three colour lists of the custom themes under the
 * names the gallery reads (the same list objects as in ThemeState).
 */
public final class ThemeStore {

    /**
     * = ThemeState.keyboardBackgroundColors: the keyboard backgrounds, which tint the custom themes'
     * previews, as a save tints a new one.
     */
    public static final ArrayList<Integer> fillColors = ThemeState.keyboardBackgroundColors;

    /** = ThemeState.keyboardBackgroundColors (keyboard_bcolor_prefs). */
    public static final ArrayList<Integer> keyboardColors = ThemeState.keyboardBackgroundColors;

    /** = ThemeState.keyBackgroundColors: key background colours (text_color_prefs). */
    public static final ArrayList<Integer> keyBackgroundColors = ThemeState.keyBackgroundColors;

    /** Images saved as themes; the gallery adds them to {@link #selectedImages} when it opens. */
    public static final ArrayList savedImages = new ArrayList();

    public static final ArrayList selectedImages = new ArrayList();

    /** Images picked from the phone's gallery; while empty the theme grid shows the colour themes. */
    public static final ArrayList galleryImages = new ArrayList();
}
