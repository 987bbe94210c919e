// Stand-in for the Google Mobile Ads ad-size parcel (SDK not served).
package ads.client;

public final class AdSizeParcel {
    public int width;
    public int height;
}
