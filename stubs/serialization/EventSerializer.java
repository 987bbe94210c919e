// Stand-in for Firebase Crashlytics' report JSON serializer (not served): writes an empty object.
package serialization;

import model.CrashEvent;

public class EventSerializer {
    public static final EventSerializer encoder = new EventSerializer();

    public String encode(CrashEvent event) {
        return "{}";
    }
}
