// Stand-in for Google Analytics for Firebase / GMS measurement's report task (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.ResponseCallback;

public class ReportTask implements Runnable {
    public final MeasurementHelper helper;
    public final ResponseCallback callback;

    public ReportTask(MeasurementHelper helper, String origin, String name, AppMetadata metadata, ResponseCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** Answers the caller with no data. */
    @Override
    public void run() {
        helper.getConfig().sendResponse(callback, null);
    }
}
