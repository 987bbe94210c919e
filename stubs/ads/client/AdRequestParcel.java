// Stand-in for the Google Mobile Ads ad-request parcel (SDK not served): carries only the request
// extras.
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel implements Parcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel in) {
            return new AdRequestParcel(in.readBundle(AdRequestParcel.class.getClassLoader()));
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };
    public final Bundle extras;

    public AdRequestParcel(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
