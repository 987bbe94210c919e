// Stand-in for a GMS measurement internal protobuf type (shrunk name t1_2; not served).
package com.google.android.gms.internal.measurement;

/** Builder of a u1_2 batch. */
public class t1_2 extends A2_2 {
    public t1_2() {
        super(new u1_2());
    }
}
