// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Image (one rendition of a GIF), called members only.
package com.giphy.sdk.core.models;

public class Image {
    private final String gifUrl;

    public Image(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
