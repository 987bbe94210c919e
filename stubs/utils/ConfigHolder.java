// Stand-in for GMS measurement's service scope holder (not served): answers a callback with the
// data given.
package utils;

import com.google.android.gms.internal.measurement.ResponseCallback;

public class ConfigHolder {
    public Object config;

    public void sendResponse(ResponseCallback callback, byte[] data) {
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
