// Stand-in for Firebase Crashlytics' file layout (not served): the session folders EventStore reads.
package app.events;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheDirectories {
    public final Object sessionsDir;
    public final Object openSessionsDir;
    public final Object closedSessionsDir;
    public final Object nativeSessionsDir;

    public CacheDirectories(File root) {
        this.sessionsDir = new File(root, "sessions");
        this.openSessionsDir = new File(root, "open-sessions");
        this.closedSessionsDir = new File(root, "closed-sessions");
        this.nativeSessionsDir = new File(root, "native-sessions");
    }

    public static <T> List<T> toNonNullList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public File sessionFile(String sessionId, String fileName) {
        File dir = new File((File) sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
