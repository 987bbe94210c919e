/*
 * Client-side binder proxy for the callback pair. Each call builds a request parcel and transacts
 * it on the remote object: onClosed uses code 1 with no payload, and onEvent uses code 2 with the
 * event.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F3_2;

import ipc.RemoteProxy;

public final class AdListenerProxy extends RemoteProxy implements AdListenerCallbacks {
    public AdListenerProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public final void onClosed() {
        transactVoidUnchecked(newRequestParcelForKind(), 1);
    }

    @Override
    public final void onEvent(AdEventParcel event) {
        Parcel data = newRequestParcelForKind();
        F3_2.c(data, event);
        transactVoidUnchecked(data, 2);
    }
}
