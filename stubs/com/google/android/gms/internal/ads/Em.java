// Stand-in for Google Mobile Ads' rewarded-interstitial load callback (shrunk name Em; SDK not served).
package com.google.android.gms.internal.ads;

public interface Em {
}
