// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A mediation adapter wrapper; g is the adapter.
package com.google.android.gms.internal.ads;

public final class kb {
    public Object g;
}
