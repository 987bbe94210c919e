/*
 * Narrow callback pair for a close notification and for delivering an ad event parcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdListenerCallbacks extends IInterface {
    void onClosed();

    void onEvent(AdEventParcel event);
}
