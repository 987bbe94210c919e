// Stand-in for a GMS measurement internal protobuf type (not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A batch of bundles. */
public class MeasurementBatch {
    public final List<MeasurementBundle> bundles = new ArrayList<>();

    public static MeasurementBatchBuilder newBuilder() {
        return new MeasurementBatchBuilder();
    }

    public static void setBundle(MeasurementBatch batch, int index, MeasurementBundle bundle) {
        batch.bundles.set(index, bundle);
    }

    public int getBundleCount() {
        return bundles.size();
    }

    public MeasurementBundle getBundle(int index) {
        return bundles.get(index);
    }

    /** Encoded bytes; this stand-in encodes nothing. */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
