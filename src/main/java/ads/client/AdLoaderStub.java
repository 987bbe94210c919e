package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.F3_2;

public abstract class AdLoaderStub extends E3_2 implements MeasurementFlags {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    /**
     * Codes: 1 loadAd, 2 ad unit id, 3 loading state as 1 or 0, 4 mediation name, 5
     * showUpdateWarning. Unknown codes return false. Each reply writes the no-exception marker
     * before any value.
     */
    @Override
    public final boolean x3(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            AdRequestParcel request = (AdRequestParcel) F3_2.a(parcel, AdRequestParcel.CREATOR);
            F3_2.b(parcel);
            loadAd(request);
            parcel2.writeNoException();
        } else if (i == 2) {
            String adUnitId = getAdUnitId();
            parcel2.writeNoException();
            parcel2.writeString(adUnitId);
        } else if (i == 3) {
            int loading = isLoading() ? 1 : 0;
            parcel2.writeNoException();
            ClassLoader classLoader = F3_2.a;
            parcel2.writeInt(loading);
        } else if (i != 4) {
            if (i != 5) {
                return false;
            }
            AdRequestParcel request2 = (AdRequestParcel) F3_2.a(parcel, AdRequestParcel.CREATOR);
            // The int follows the request in the parcel, so the sender must write them in that
            // order.
            int readInt = parcel.readInt();
            F3_2.b(parcel);
            showUpdateWarning(request2, readInt);
            parcel2.writeNoException();
        } else {
            String mediationName = getMediationName();
            parcel2.writeNoException();
            parcel2.writeString(mediationName);
        }
        return true;
    }
}
