// Stand-in for the Google Mobile Ads safe-parcel creators (SDK not served); kind 2 reads a
// ParcelableSpec (fields 1 width, 2 height, 3 label) with the served SafeParcelReader.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The kind is ignored here, so every creator built from this class decodes a ParcelableSpec.
     */
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSpec(width, height, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableSpec[size];
    }
}
