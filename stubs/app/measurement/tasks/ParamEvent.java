// Stand-in for Google Analytics for Firebase / GMS measurement's event with parameters (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.Bundle;

public class ParamEvent {
    public ParamEvent(AppMeasurementConfig config, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
    }
}
