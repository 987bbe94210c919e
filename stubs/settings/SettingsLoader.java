// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Loads the settings on its worker's executor.
package settings;

import java.util.concurrent.ExecutorService;

public final class SettingsLoader {
    public Worker worker;

    public static final class Worker {
        public ExecutorService executor;
    }
}
