// Stand-in for the Google Mobile Ads native-ad options parcel (SDK not served).
package ads.formats;

public final class AdOptions {
}
