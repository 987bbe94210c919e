// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A dependency-graph provider.
package com.google.android.gms.internal.ads;

public interface SC {
}
