// Stand-in for the Google Mobile Ads debug-logging state (shrunk name Ud; SDK not served): a lock and
// the flag it guards, read by CommonUtils.updateAdDebugLogging.
package com.google.android.gms.internal.ads;

public final class Ud {
    public static final Object b = new Object();
    public static boolean c;

    private Ud() {
    }
}
