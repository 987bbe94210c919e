// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// An ad request listener.
package com.google.android.gms.internal.ads;

public final class d6_2 {
}
