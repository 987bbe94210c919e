// Stand-in for the Google Mobile Ads listener registry (shrunk name ml; SDK not served): listeners
// kept per key; e unregisters one.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.List;

public class ml {
    public final HashMap<String, List<I9>> listeners = new HashMap<>();

    public synchronized void e(String key, I9 listener) {
        List<I9> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }
}
