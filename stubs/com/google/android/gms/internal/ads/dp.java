// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider built from one other provider.
package com.google.android.gms.internal.ads;

public final class dp implements SC {
    public dp(SC source, int kind) {
    }
}
