// Stand-in for Firebase Crashlytics' file comparators (not served). Kind 4 orders event files
// oldest first by their zero-padded names; other kinds put the newest modified file first.
package storage;

import java.io.File;
import java.util.Comparator;

public class FileAgeComparator implements Comparator<File> {
    public final int kind;

    public FileAgeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (kind == 4) {
            return a.getName().compareTo(b.getName());
        }
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
