// Stand-in for the Giphy SDK's com.giphy.sdk.ui.GPHSettings (the dialog's settings; the defaults only here).
// Parcelable, since it travels in the dialog's arguments.
package com.giphy.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class GPHSettings implements Parcelable {
    public GPHSettings() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<GPHSettings> CREATOR = new Creator<GPHSettings>() {
        @Override
        public GPHSettings createFromParcel(Parcel in) {
            return new GPHSettings();
        }

        @Override
        public GPHSettings[] newArray(int size) {
            return new GPHSettings[size];
        }
    };
}
