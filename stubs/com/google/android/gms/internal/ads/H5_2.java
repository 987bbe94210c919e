// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A source of ad data.
package com.google.android.gms.internal.ads;

public interface H5_2 {
    I5_2 zza();
}
