package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;

import parcel.ParcelableBase;

public final class ParcelableSpec extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new ParcelCreator(2);
    public final int height;
    public final int width;
    public final String label;

    public ParcelableSpec(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Field ids 1, 2 and 3 carry width, height and label, and the reader must use the same ids.
     * Each int field is declared with a size of 4 bytes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int v = b_2.v(parcel, 20293);
        b_2.x(parcel, 1, 4);
        parcel.writeInt(this.width);
        b_2.x(parcel, 2, 4);
        parcel.writeInt(this.height);
        b_2.q(parcel, 3, this.label);
        b_2.w(parcel, v);
    }
}
