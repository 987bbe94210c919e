// Stand-in for the Google Mobile Ads message listener interface (shrunk name I9; SDK not served).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface I9 {
    void b(Object target, Map map);
}
