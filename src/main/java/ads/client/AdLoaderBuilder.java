/*
 * Ad loader builder that keeps only the general ad listener. Every other setter accepts its
 * arguments and discards them. build hands this builder to a LightweightAdLoader, which keeps the
 * builder itself as its owner rather than a copy of the listener.
 */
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

public final class AdLoaderBuilder extends AdLoaderBuilderStub {
    /**
     * Assigned only through setListener and null until then. It is public and mutable, and the
     * loader holds this builder, so a later assignment is seen through the owner.
     */
    public AdListener listener;

    @Override
    public final AdLoaderApi build() {
        return new LightweightAdLoader(this);
    }

    /**
     * Like the other empty setters here, the arguments are ignored, so configuring them has no
     * effect on the built loader.
     */
    @Override
    public final void setAdManagerListener(o9 publisherListener, AdSizeParcel adSize) {
    }

    @Override
    public final void setAdRequestListener(RequestCallback callback) {
    }

    @Override
    public final void setAppEventListener(la appEventListener) {
    }

    @Override
    public final void setContentAdListener(h9 contentAdListener) {
    }

    @Override
    public final void setCorrelator(CorrelatorHandle correlator) {
    }

    @Override
    public final void setCustomTemplateListener(String templateId, m9 templateListener, k9 clickListener) {
    }

    @Override
    public final void setListener(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void setNativeAdListener(P8 nativeAdListener) {
    }

    @Override
    public final void setOnCustomClickListener(i9 clickListener) {
    }

    @Override
    public final void setOptions(AdOptions options) {
    }

    @Override
    public final void setPublisherListener(q9 publisherListener) {
    }

    @Override
    public final void setVideoOptions(ha videoOptions) {
    }
}
