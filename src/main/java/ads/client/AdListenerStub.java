/*
 * Server-side dispatcher for the ad listener binder interface. The x3 override maps each incoming
 * transaction code to one listener callback, reads any arguments from the request first, and then
 * writes an exception-free reply header.
 */
package ads.client;

import android.os.Parcel;

public abstract class AdListenerStub extends com.google.android.gms.internal.ads.E3_2 implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Unknown codes return false so the caller can treat them as unhandled. Every handled code
     * ends with a no-exception reply, including code 3, which reads nothing and calls no method.
     * Code numbers do not follow the interface's declaration order.
     */
    @Override
    public final boolean x3(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                int errorCode = data.readInt();
                com.google.android.gms.internal.ads.F3_2.b(data);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdWillDismissScreen();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAdClicked();
                break;
            case 8:
                AdEventParcel event = (AdEventParcel) com.google.android.gms.internal.ads.F3_2.a(data, AdEventParcel.CREATOR);
                com.google.android.gms.internal.ads.F3_2.b(data);
                onAppEvent(event);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
