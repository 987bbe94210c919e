// Stand-in for Firebase Crashlytics' event-file filters (not served). Kind 3 keeps the "event..."
// files that EventStore writes; other kinds keep every file.
package storage;

import java.io.File;
import java.io.FilenameFilter;

public class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind != 3 || name.startsWith("event");
    }
}
