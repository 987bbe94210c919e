// Stand-in for Google Analytics for Firebase / GMS measurement's event factory (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.Bundle;

public class EventManager {
    public EventData createEvent(String name, Bundle params, String origin, long timestamp, boolean fromService) {
        return new EventData();
    }
}
