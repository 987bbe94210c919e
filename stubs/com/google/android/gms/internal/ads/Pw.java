// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A future callback: p on success, q on failure.
package com.google.android.gms.internal.ads;

public interface Pw {
    void p(Object result);

    void q(Throwable t);
}
