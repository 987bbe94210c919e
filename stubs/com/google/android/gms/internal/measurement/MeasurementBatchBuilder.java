// Stand-in for a GMS measurement internal protobuf type (not served).
package com.google.android.gms.internal.measurement;

/** Builder of a MeasurementBatch. */
public class MeasurementBatchBuilder extends MessageBuilder {
    public MeasurementBatchBuilder() {
        super(new MeasurementBatch());
    }
}
