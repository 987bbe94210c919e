// Stand-in for Google Analytics for Firebase / GMS measurement's app scope (context, flags, clock, helper) (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AppMeasurementConfig {
    public Context context;
    public final MeasurementFlags flags = new MeasurementFlags();
    public final Clock clock = DefaultClock.getInstance();
    public final IdGenerator idGenerator = new IdGenerator();
    public MeasurementHelper helper = new MeasurementHelper();

    public MeasurementHelper getHelper() {
        return helper;
    }

    public static class IdGenerator {
        public String getKey(String appId) {
            return appId;
        }
    }
}
