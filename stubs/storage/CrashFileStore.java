// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// The crash files' directory.
package storage;

public final class CrashFileStore {
    public Object rootDir;
}
