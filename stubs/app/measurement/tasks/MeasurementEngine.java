// Stand-in for Google Analytics for Firebase / GMS measurement's engine (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementEngine {
    public MeasurementDatabase database;
    public ProtoCodec codec;
    public final MeasurementFlags flags = new MeasurementFlags();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final EventManager eventManager = new EventManager();

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
    }

    public MeasurementFlags getFlags() {
        return flags;
    }

    public boolean isDestinationAvailable(String appId, String url) {
        return false;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    /**
     * Events are dropped in this stub rather than recorded as a measurement engine would.
     */
    public void logEventInternal(EventData event, String origin) {
    }
}
