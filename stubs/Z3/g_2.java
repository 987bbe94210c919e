// Stand-in for the Google Mobile Ads debug-logging updater (shrunk name Z3.g_2; SDK not served).
// p starts nothing and gives a future with no result.
package Z3;

import android.content.Context;

import com.google.android.gms.internal.ads.Vw;

public final class g_2 {
    public g_2(Context context) {
    }

    public Vw p() {
        return new Vw() {
        };
    }
}
