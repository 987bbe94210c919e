// Stand-in for Google Mobile Ads' RewardedInterstitialAd loader (shrunk name cd; SDK not served): loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cd {
    public cd(Context context, String adUnitId) {
    }

    public void b(Object request, Em callback) {
    }
}
