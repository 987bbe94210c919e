package config;

/**
 * App-wide switches. showRateUsOnExit picks the rate-us exit dialog over the ad one.
 */
public final class AppConfig {
    public static boolean showRateUsOnExit;
}
