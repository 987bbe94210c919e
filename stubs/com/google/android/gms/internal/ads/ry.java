// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Holder of a shared provider.
package com.google.android.gms.internal.ads;

public final class ry implements SC {
    public static final ry l = new ry();

    private ry() {
    }
}
