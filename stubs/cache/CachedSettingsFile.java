// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// The settings cache file.
package cache;

public final class CachedSettingsFile {
    public Object cacheFile;
}
