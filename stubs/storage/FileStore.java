// Stand-in for Firebase Crashlytics' file store (not served).
package storage;

public class FileStore {
}
