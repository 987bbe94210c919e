// Stand-in for Google Analytics for Firebase / GMS measurement's event with parameters (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.Bundle;

public class ParamEvent {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public ParamEvent(AppMeasurementConfig config, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
