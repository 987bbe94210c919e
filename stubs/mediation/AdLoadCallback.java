// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Reports a failed mediation ad load.
package mediation;

import com.google.android.gms.internal.ads.Zm;

public interface AdLoadCallback {
    void onLoadFailed(Zm error);
}
