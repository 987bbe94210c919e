// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from three others.
package com.google.android.gms.internal.ads;

public final class nr implements SC {
    public nr(SC first, SC second, SC third) {
    }
}
