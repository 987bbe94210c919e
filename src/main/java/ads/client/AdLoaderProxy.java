package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F3_2;

import ipc.RemoteProxy;

public final class AdLoaderProxy extends RemoteProxy implements MeasurementFlags {
    public AdLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sends code 1 with the request parceled; AdLoaderStub handles code 1 as loadAd.
     */
    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel newRequestParcelForKind = newRequestParcelForKind();
        F3_2.c(newRequestParcelForKind, request);
        transactVoidUnchecked(newRequestParcelForKind, 1);
    }
}
