// Stand-in for Firebase Crashlytics' metadata file writer (not served): keeps the written keys in memory.
package keys;

import java.util.HashMap;
import java.util.Map;

public class MetadataWriter {
    public final Map<String, Map> written = new HashMap<>();

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        written.put(sessionId + (internal ? "/internal" : "/user"), keys);
    }
}
