// Stand-in for Google Analytics for Firebase / GMS measurement's service-side helper (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import utils.ConfigHolder;

public class MeasurementHelper {
    /** Null: no measurement service is ever connected. */
    public MeasurementService service;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final ConfigHolder config = new ConfigHolder();

    public void ensureInitialized() {
    }

    public void checkBackgroundThread() {
    }

    public ConfigHolder getConfig() {
        return config;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void runTask(Runnable task) {
        task.run();
    }

    public AppMetadata buildMetadata(boolean includeInternal) {
        return new AppMetadata();
    }

    public void resetServiceState() {
    }
}
