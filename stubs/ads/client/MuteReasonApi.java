// Stand-in for the Google Mobile Ads IMuteThisAdReason interface (SDK not served).
package ads.client;

import android.os.IInterface;

public interface MuteReasonApi extends IInterface {
    String getDescription();

    String getName();
}
