// Stand-in for a GMS measurement internal protobuf type (not served).
package com.google.android.gms.internal.measurement;

/** Builder of a MeasurementBundle. */
public class MeasurementBundleBuilder extends MessageBuilder {
    public MeasurementBundleBuilder(MeasurementBundle bundle) {
        super(bundle);
    }
}
