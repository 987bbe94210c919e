// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Ad data made of a byte payload followed by other data.
package com.google.android.gms.internal.ads;

public final class Ke extends I5_2 {
    public final y0_2 head;
    public final int length;
    public final I5_2 tail;

    public Ke(y0_2 head, int length, I5_2 tail) {
        this.head = head;
        this.length = length;
        this.tail = tail;
    }
}
