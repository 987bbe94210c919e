// Stand-in for Google Analytics for Firebase / GMS measurement's upload-batches listener (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import java.util.concurrent.atomic.AtomicReference;

public class UploadBatchesListener {
    public final MeasurementHelper helper;
    public final AtomicReference lock;

    public UploadBatchesListener(MeasurementHelper helper, AtomicReference lock) {
        this.helper = helper;
        this.lock = lock;
    }
}
