// Stand-in for the GMS measurement result callback interface (not served).
package com.google.android.gms.internal.measurement;

public interface ResponseCallback {
    void onResult(byte[] data);
}
