// Stand-in for a Google Mobile Ads client wrapper (shrunk name W2_2; SDK not served).
package com.google.android.gms.internal.ads;

public class W2_2 {
    public W2_2(V2_2 client) {
    }
}
