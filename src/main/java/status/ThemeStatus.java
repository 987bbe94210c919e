package status;

/**
 * State of the theme screen shared between its passes.
 */
public final class ThemeStatus {

    /** True once the keyboard prompt has been answered; until then the theme screen shows it. */
    public static Boolean promptDone = Boolean.FALSE;

    /** The last pass built the grid without gallery images. */
    public static boolean galleryEmpty;

    /** The last pass built the grid with gallery images. */
    public static boolean galleryChosen;

    /** Number of theme previews the grid holds (presets plus custom themes). */
    public static int themeSize;
}
