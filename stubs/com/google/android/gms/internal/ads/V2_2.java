// Stand-in for a Google Mobile Ads client/identifier helper (shrunk name V2_2; SDK not served): it
// keeps its arguments and fetches nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class V2_2 {
    public final Context context;
    public final String label;
    public final boolean flag;

    public V2_2(Context context, String label, boolean flag) {
        this.context = context;
        this.label = label;
        this.flag = flag;
    }

    public static void q(Context context, boolean flag) {
    }
}
