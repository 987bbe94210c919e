// Stand-in for Firebase Crashlytics' settings controller (not served): fixed default limits.
package config;

public class CacheConfig {
    public final Settings settings = new Settings();

    public Settings current() {
        return settings;
    }

    public static class Settings {
        public final Limits limits = new Limits();
    }

    public static class Limits {
        public int maxEventsPerSession = 8;
    }
}
