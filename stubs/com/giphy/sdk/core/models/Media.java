// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Media (a GIF with its id, title and renditions), called
// members only. Parcelable, since GiphyActivity hands it to KeyboardService as an intent extra.
package com.giphy.sdk.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    private final String id;
    private final String title;
    private final Images images;

    public Media(String id, String title, Images images) {
        this.id = id;
        this.title = title;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Images getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the id, the title and the original and downsized GIF URLs go into the parcel, and each
     * rendition comes back holding nothing but its URL, whereas the SDK's Media parcels many more
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(images.getOriginal() != null ? images.getOriginal().getGifUrl() : null);
        dest.writeString(images.getDownsized() != null ? images.getDownsized().getGifUrl() : null);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            String id = in.readString();
            String title = in.readString();
            String original = in.readString();
            String downsized = in.readString();
            return new Media(id, title, new Images(original != null ? new Image(original) : null,
                    downsized != null ? new Image(downsized) : null));
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
