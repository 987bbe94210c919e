/*
 * Looks up the fixed colours of the preset keyboard themes through static helpers. Each getter
 * passes one colour resource to the given KeyboardService's getColor and returns the resulting
 * ARGB int. Nothing is cached or shared between calls, so each call reads the resource afresh and
 * the calls can be made in any order. The number in each method name equals the number in its
 * resource name.
 */
package app.themes;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

/**
 * Colours of the preset keyboard themes that KeyboardHelpers does not hold.
 */
public abstract class ThemeColors {

    /**
     * The service serves only as the source for resolving the resource. A null service throws
     * NullPointerException, because getColor is called on it directly.
     */
    public static int getThemeColor1(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_1);
    }

    public static int getThemeColor2(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_2);
    }

    public static int getThemeColor3(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_3);
    }

    public static int getThemeColor4(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_4);
    }

    public static int getThemeColor5(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_5);
    }

    public static int getThemeColor6(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_6);
    }

    public static int getThemeColor7(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_7);
    }

    public static int getThemeColor8(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_8);
    }

    public static int getThemeColor9(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_9);
    }

    public static int getThemeColor10(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_10);
    }

    public static int getThemeColor11(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_11);
    }

    public static int getThemeColor12(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_12);
    }

    public static int getThemeColor13(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_13);
    }

    public static int getThemeColor14(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_14);
    }

    public static int getThemeColor15(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_15);
    }

    public static int getThemeColor16(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_16);
    }

    public static int getThemeColor17(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_17);
    }

    /**
     * The getters run from 1 to 18 with no gaps, and there is no lookup by index, so a caller that
     * needs a colour by number must choose the method itself.
     */
    public static int getThemeColor18(KeyboardService service) {
        return service.getColor(R.color.keyboard_theme_color_18);
    }
}
