// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from three others, picked by kind.
package com.google.android.gms.internal.ads;

public final class Pp implements SC {
    public final SC first;
    public final SC second;
    public final SC third;
    public final int kind;

    public Pp(SC first, SC second, SC third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
