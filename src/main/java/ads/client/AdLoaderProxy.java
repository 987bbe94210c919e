/*
 * Client-side binder proxy for the ad loader. loadAd puts the request into a fresh request parcel
 * and transacts it with code 1, the code the stub side maps to loadAd.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F3_2;

import ipc.RemoteProxy;

public final class AdLoaderProxy extends RemoteProxy implements AdLoaderApi {
    public AdLoaderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel data = newRequestParcelForKind();
        F3_2.c(data, request);
        transactVoidUnchecked(data, 1);
    }
}
