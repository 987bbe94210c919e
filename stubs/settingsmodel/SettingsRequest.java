// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// A settings request.
package settingsmodel;

public final class SettingsRequest {
    public String instanceId;
}
