// Stand-in for Firebase Crashlytics' custom-keys map (not served): nothing puts keys here, so it is always empty.
package keys;

import java.util.HashMap;
import java.util.Map;

public class KeyValueMap {
    public Map<String, String> snapshot() {
        return new HashMap<>();
    }
}
