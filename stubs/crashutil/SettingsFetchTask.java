// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Fetches the settings JSON; the stand-in fetches nothing and answers null.
package crashutil;

import java.util.concurrent.Callable;

public final class SettingsFetchTask implements Callable<Object> {
    public SettingsFetchTask(Object owner, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
