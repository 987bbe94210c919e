// Stand-in for the Google Mobile Ads parcel helper (shrunk name F3_2; SDK not served): reads and
// writes a Parcelable behind a presence flag.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class F3_2 {
    public static final ClassLoader a = F3_2.class.getClassLoader();

    private F3_2() {
    }

    /** Reads a Parcelable written by c, or null when the flag says none was written. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when the request holds more data than the reader consumed. */
    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
