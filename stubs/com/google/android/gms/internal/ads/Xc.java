// Stand-in for Google Mobile Ads' RewardedAd loader (shrunk name Xc; SDK not served): loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Xc {
    public Xc(Context context, String adUnitId) {
    }

    public void c(Object request, adcallbacks.LoadCallback callback) {
    }
}
