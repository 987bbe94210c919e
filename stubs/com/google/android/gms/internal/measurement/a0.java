// Stand-in for the GMS measurement result callback interface (shrunk name a0; not served).
package com.google.android.gms.internal.measurement;

public interface a0 {
    void onResult(byte[] data);
}
