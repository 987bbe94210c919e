// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from three others, picked by kind.
package com.google.android.gms.internal.ads;

public final class Pp implements SC {
    public Pp(SC first, SC second, SC third, int kind) {
    }
}
