// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// An ad load error: code, message, domain.
package com.google.android.gms.internal.ads;

public final class Zm {
    public int b;
    public Object c;
    public Object d;

    /** The error in the form the adapter callback takes. */
    public Object d() {
        return this;
    }
}
