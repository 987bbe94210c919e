// Stand-in for the Google Mobile Ads main-thread handler holder (shrunk name Rd; SDK not served).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class Rd {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private Rd() {
    }
}
