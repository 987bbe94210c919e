// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Parses settings JSON.
package parsing;

import org.json.JSONObject;

import settingsmodel.Settings;

public final class SettingsParser {
    public Settings parse(JSONObject json) {
        Settings settings = new Settings();
        settings.expiresAt = json.optLong("expires_at");
        return settings;
    }
}
