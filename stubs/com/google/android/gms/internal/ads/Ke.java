// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Ad data made of a byte payload followed by other data.
package com.google.android.gms.internal.ads;

public final class Ke extends I5_2 {
    public Ke(y0_2 head, int length, I5_2 tail) {
    }
}
