/*
 * Server-side dispatcher for the ad loader binder interface. x3 reads each transaction's
 * arguments, calls the matching abstract method, and writes a no-exception header followed by any
 * result.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.F3_2;

public abstract class AdLoaderStub extends E3_2 implements AdLoaderApi {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    /**
     * Code 1 loads, 2 returns the ad unit id, 3 returns isLoading as 1 or 0, and 4 returns the
     * mediation name. Code 5 reads a request and then an int count for showUpdateWarning. Any
     * other code returns false. Arguments are read in the order the caller must have written them.
     */
    @Override
    public final boolean x3(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            AdRequestParcel request = (AdRequestParcel) F3_2.a(data, AdRequestParcel.CREATOR);
            F3_2.b(data);
            loadAd(request);
            reply.writeNoException();
        } else if (code == 2) {
            String adUnitId = getAdUnitId();
            reply.writeNoException();
            reply.writeString(adUnitId);
        } else if (code == 3) {
            int loading = isLoading() ? 1 : 0;
            reply.writeNoException();
            ClassLoader classLoader = F3_2.a;
            reply.writeInt(loading);
        } else if (code != 4) {
            if (code != 5) {
                return false;
            }
            AdRequestParcel request2 = (AdRequestParcel) F3_2.a(data, AdRequestParcel.CREATOR);
            int adCount = data.readInt();
            F3_2.b(data);
            showUpdateWarning(request2, adCount);
            reply.writeNoException();
        } else {
            String mediationName = getMediationName();
            reply.writeNoException();
            reply.writeString(mediationName);
        }
        return true;
    }
}
