// Stand-in for Google Analytics for Firebase / GMS measurement's user-properties task (run through the first commit's UserPropertiesFetchTask) (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import java.util.concurrent.atomic.AtomicReference;

public class UserPropertiesTask implements Runnable {
    public final UserPropertiesFetchTask task;

    public UserPropertiesTask(MeasurementHelper helper, AtomicReference result, String origin, String propertyName, AppMetadata metadata) {
        this.task = new UserPropertiesFetchTask(helper, result, origin, propertyName, metadata, false);
    }

    @Override
    public void run() {
        task.run();
    }
}
