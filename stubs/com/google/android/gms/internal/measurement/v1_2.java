// Stand-in for a GMS measurement internal protobuf type (shrunk name v1_2; not served).
package com.google.android.gms.internal.measurement;

/** Builder of a w1_2 item. */
public class v1_2 extends A2_2 {
    public v1_2(w1_2 item) {
        super(item);
    }
}
