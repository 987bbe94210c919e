// Stand-in for Google Analytics for Firebase / GMS measurement's queued batch row (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.MeasurementBatch;

import java.util.Map;

public class BatchRow {
    public String url;
    public long rowId;
    public int retryCount;
    public long lastUploadMillis;
    public long timestamp;
    public Map params;
    public MeasurementBatch payloadSource;
    public Metadata metadata;

    public static class Metadata {
        public int sequence;
    }
}
