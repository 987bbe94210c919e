// Stand-in for a Google Mobile Ads client/identifier helper (shrunk name V2_2; SDK not served): it
// fetches nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class V2_2 {
    public V2_2(Context context, String label, boolean flag) {
    }

    public static void q(Context context, boolean flag) {
    }
}
