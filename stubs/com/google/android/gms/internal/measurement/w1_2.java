// Stand-in for a GMS measurement internal protobuf type (shrunk name w1_2; not served).
package com.google.android.gms.internal.measurement;

/** One item of a batch. */
public class w1_2 {
    /** Sets the item's upload time; nothing reads it here. */
    public static void N1(w1_2 item, long timeMillis) {
    }

    public v1_2 l() {
        return new v1_2(this);
    }
}
