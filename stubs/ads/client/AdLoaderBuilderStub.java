// Stand-in for the Google Mobile Ads ad-loader builder interface (SDK not served): the setters an
// AdLoaderBuilder takes and build.
package ads.client;

import ads.formats.AdOptions;
import ads.formats.RequestCallback;

import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.q9;

public abstract class AdLoaderBuilderStub {
    public abstract AdLoaderApi build();

    public abstract void setAdManagerListener(o9 publisherListener, AdSizeParcel adSize);

    public abstract void setAdRequestListener(RequestCallback callback);

    public abstract void setAppEventListener(la appEventListener);

    public abstract void setContentAdListener(h9 contentAdListener);

    public abstract void setCorrelator(CorrelatorHandle correlator);

    public abstract void setCustomTemplateListener(String templateId, m9 templateListener, k9 clickListener);

    public abstract void setListener(AdListener adListener);

    public abstract void setNativeAdListener(P8 nativeAdListener);

    public abstract void setOnCustomClickListener(i9 clickListener);

    public abstract void setOptions(AdOptions options);

    public abstract void setPublisherListener(q9 publisherListener);

    public abstract void setVideoOptions(ha videoOptions);
}
