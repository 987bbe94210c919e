/*
 * Ad loader that never loads. loadAd and showUpdateWarning both log a fixed message about Play
 * services and post a DispatchTask of kind 24 built on this loader. The status getters report null
 * and not loading.
 */
package ads.client;

import app.dispatch.DispatchTask;

import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Vd;

public final class LightweightAdLoader extends AdLoaderStub {
    public final AdLoaderBuilder owner;

    public LightweightAdLoader(AdLoaderBuilder adLoaderBuilder) {
        this.owner = adLoaderBuilder;
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        // Passes a count of one; neither the request nor the count is read downstream.
        showUpdateWarning(request, 1);
    }

    @Override
    public final void showUpdateWarning(AdRequestParcel request, int adCount) {
        Vd.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Rd.b.post(new DispatchTask(this, 24));
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
