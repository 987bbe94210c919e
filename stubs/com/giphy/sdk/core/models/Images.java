// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Images (the renditions of a Media), called members only.
package com.giphy.sdk.core.models;

public class Images {
    private final Image original;
    private final Image downsized;

    public Images(Image original, Image downsized) {
        this.original = original;
        this.downsized = downsized;
    }

    public Image getOriginal() {
        return original;
    }

    public Image getDownsized() {
        return downsized;
    }
}
