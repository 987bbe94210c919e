// Stand-in for a Firebase Crashlytics internal (SDK not served), members MultiHolder calls only.
// Closes a stream, ignoring failures.
package crashutil;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
