// Stand-in for Google Mobile Ads' error reporter (shrunk name jc; SDK not served): logs locally.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class jc {
    private static final jc INSTANCE = new jc();

    public static jc g(Context context) {
        return INSTANCE;
    }

    public void e(String label, Throwable t) {
        Log.w("Ads", label, t);
    }
}
