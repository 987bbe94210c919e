// Stand-in for Firebase Crashlytics' custom-keys map (not served).
package keys;

import java.util.HashMap;
import java.util.Map;

public class KeyValueMap {
    private final Map<String, String> keys = new HashMap<>();

    public synchronized void put(String key, String value) {
        keys.put(key, value);
    }

    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(keys);
    }
}
