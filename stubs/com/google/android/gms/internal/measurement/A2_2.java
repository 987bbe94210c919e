// Stand-in for a GMS measurement internal protobuf type (shrunk name A2_2; not served).
package com.google.android.gms.internal.measurement;

public class A2_2 {
    /** The message being built. */
    public Object r;

    public A2_2(Object message) {
        this.r = message;
    }

    /** Makes the message writable before a change. */
    public void e() {
    }

    public Object c() {
        return r;
    }
}
