// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Loaded settings.
package settingsmodel;

public final class Settings {
    public long expiresAt;
}
