// Stand-in for Firebase Crashlytics' session event model (not served).
package model;

public class CrashEvent {
}
