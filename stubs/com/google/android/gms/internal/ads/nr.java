// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from three others.
package com.google.android.gms.internal.ads;

public final class nr implements SC {
    public final SC first;
    public final SC second;
    public final SC third;

    public nr(SC first, SC second, SC third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
