// Stand-in for Google Mobile Ads' CSI pinger (shrunk name Zl; SDK not served): keeps the default
// parameters and sends nothing.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Zl {
    public final HashMap a = new HashMap();

    public void a(Map params, boolean immediate) {
    }
}
