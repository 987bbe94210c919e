// Stand-in for Google Analytics for Firebase / GMS measurement's local database (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class MeasurementDatabase {
    public Object config;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final ProtoCodec codec = new ProtoCodec();

    public List queryBatches(String appId, UploadBatchRequest request, int limit) {
        return Collections.emptyList();
    }

    public void ensureInitialized() {
    }

    public void verifyState() {
    }

    /**
     * Throws on every call, whereas the measurement store this stub imitates opens and returns its
     * SQLite database.
     */
    public SQLiteDatabase getWritableDatabase() {
        throw new IllegalStateException("Measurement is not available");
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public ProtoCodec getCodec() {
        return codec;
    }

    public long queryForLong(String sql, String[] args, long defaultValue) {
        return defaultValue;
    }

    public void reinsertEvents(String appId, Long since, String origin, Bundle params) {
    }
}
