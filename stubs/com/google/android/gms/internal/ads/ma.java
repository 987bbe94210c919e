// Stand-in for Google Mobile Ads' InterstitialAd loader (shrunk name ma; SDK not served): loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ma {
    public ma(Context context, String adUnitId) {
    }

    public void c(Object request, adcallbacks.LoadCallback callback) {
    }
}
