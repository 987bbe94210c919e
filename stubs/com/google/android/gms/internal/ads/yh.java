// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// An ad response value.
package com.google.android.gms.internal.ads;

public final class yh {
}
