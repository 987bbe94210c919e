/*
 * Callback surface for ad lifecycle events, including a load failure with an error code and app
 * events carrying a parcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdClosed();

    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdWillDismissScreen();

    void onAppEvent(AdEventParcel event);
}
