// Stand-in for the Google Mobile Ads debug-logging updater (SDK not served).
// updateEnablement starts nothing and gives a future with no result.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Vw;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public Vw updateEnablement() {
        return new Vw() {
        };
    }
}
