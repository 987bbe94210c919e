// Stand-in for Firebase Crashlytics' metadata file writer (not served): writes nothing.
package keys;

import java.util.Map;

public class MetadataWriter {
    public void writeKeys(String sessionId, Map keys, boolean internal) {
    }
}
