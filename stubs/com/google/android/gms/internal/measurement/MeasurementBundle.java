// Stand-in for a GMS measurement internal protobuf type (not served).
package com.google.android.gms.internal.measurement;

/** One bundle of a batch. */
public class MeasurementBundle {
    /** Sets the bundle's upload time; nothing reads it here. */
    public static void setUploadTimestampMillis(MeasurementBundle bundle, long timeMillis) {
    }

    public MeasurementBundleBuilder toBuilder() {
        return new MeasurementBundleBuilder(this);
    }
}
