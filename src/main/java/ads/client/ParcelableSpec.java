/*
 * Safe-parcelable value holding a width, height and label, written as numbered fields that readers
 * look up by id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new ParcelCreator(2);
    public final int height;
    public final int width;
    public final String label;

    public ParcelableSpec(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Readers match on field ids 1, 2 and 3, so changing them breaks decoding. Passing false
        // means a null label writes no field 3.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.width);
        SafeParcelWriter.writeInt(parcel, 2, this.height);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
