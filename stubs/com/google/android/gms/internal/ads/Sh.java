// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from six others, picked by kind.
package com.google.android.gms.internal.ads;

public final class Sh implements SC {
    public Sh(SC a, SC b, SC c, SC d, SC e, SC f, int kind) {
    }
}
