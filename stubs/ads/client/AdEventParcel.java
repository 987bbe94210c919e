// Stand-in for the Google Mobile Ads app-event parcel (SDK not served): a name and data string.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdEventParcel implements Parcelable {
    public static final Parcelable.Creator<AdEventParcel> CREATOR = new Parcelable.Creator<AdEventParcel>() {
        @Override
        public AdEventParcel createFromParcel(Parcel in) {
            return new AdEventParcel(in.readString(), in.readString());
        }

        @Override
        public AdEventParcel[] newArray(int size) {
            return new AdEventParcel[size];
        }
    };
    public final String name;
    public final String data;

    public AdEventParcel(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
    }
}
