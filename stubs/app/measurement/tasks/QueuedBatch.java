// Stand-in for Google Analytics for Firebase / GMS measurement's queued upload batch (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.Bundle;

public class QueuedBatch {
    public final long rowId;
    public byte[] bytes;
    public final String url;
    public final Bundle headers;
    public final int sequence;
    public final long timestamp;
    public String extra;

    public QueuedBatch(long rowId, byte[] bytes, String url, Bundle headers, int sequence, long timestamp, String extra) {
        this.rowId = rowId;
        this.bytes = bytes;
        this.url = url;
        this.headers = headers;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.extra = extra;
    }
}
