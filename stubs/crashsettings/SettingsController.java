// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Holds the loaded settings and what is needed to refresh them.
package crashsettings;

import org.json.JSONObject;

public final class SettingsController {
    public Object parser;
    public Object cacheStore;
    public Object request;
    public Object context;
    public Object settingsRef;
    public Object taskRef;

    /** The stand-in logs nothing. */
    public static void logSettings(String message, JSONObject json) {
    }
}
