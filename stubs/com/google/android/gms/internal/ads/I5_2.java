// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Ad data.
package com.google.android.gms.internal.ads;

public class I5_2 {
}
