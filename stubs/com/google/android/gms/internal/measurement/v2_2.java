// Stand-in for a Google measurement internal state wrapper (shrunk name v2_2; not served).
package com.google.android.gms.internal.measurement;

public final class v2_2 {
    public final Object state;

    public v2_2(Object state) {
        this.state = state;
    }
}
