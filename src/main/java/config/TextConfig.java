package config;

/**
 * Display settings of the theme preview cards.
 */
public final class TextConfig {

    /**
     * When true, the PreviewItem attributes are read as colour resources; when false, as drawables.
     */
    public static boolean useColorBackgrounds = false;
}
