// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A byte payload.
package com.google.android.gms.internal.ads;

public final class y0_2 {
    public y0_2(byte[] bytes) {
    }
}
