// Stand-in for the Google Mobile Ads ad-loader interface IAdLoader (SDK not served). Only loadAd must be given;
// the rest answer "nothing loaded".
package ads.client;

import android.os.IInterface;

public interface AdLoaderApi extends IInterface {
    void loadAd(AdRequestParcel request);

    default String getAdUnitId() {
        return null;
    }

    default boolean isLoading() {
        return false;
    }

    default String getMediationName() {
        return null;
    }

    default void showUpdateWarning(AdRequestParcel request, int adCount) {
    }
}
