// Stand-in for Google Mobile Ads' signal/CSI parameter holder (shrunk name Ul; SDK not served).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Ul {
    public final Map a = new ConcurrentHashMap();
}
