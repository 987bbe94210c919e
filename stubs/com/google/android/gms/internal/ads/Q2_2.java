// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A clean-up task of an ad loader; the stand-in has nothing to clean up.
package com.google.android.gms.internal.ads;

public final class Q2_2 implements Runnable {
    public Q2_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
