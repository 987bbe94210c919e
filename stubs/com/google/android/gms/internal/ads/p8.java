// Stand-in for a Google Mobile Ads feature flag (shrunk name p8; SDK not served). The ad debug
// logging flag reads off, so nothing is updated.
package com.google.android.gms.internal.ads;

public final class p8 {
    public static final p8 a = new p8();

    public Object t() {
        return Boolean.FALSE;
    }
}
