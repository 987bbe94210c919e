// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Holder of an ads constant.
package com.google.android.gms.internal.ads;

public final class Je {
    public static final int P = 0;

    private Je() {
    }
}
