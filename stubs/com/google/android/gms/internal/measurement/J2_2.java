// Stand-in for a GMS measurement internal protobuf type (shrunk name J2_2; not served).
package com.google.android.gms.internal.measurement;

/** Thrown when stored bytes cannot be parsed. */
public class J2_2 extends Exception {
    public J2_2(String message) {
        super(message);
    }
}
