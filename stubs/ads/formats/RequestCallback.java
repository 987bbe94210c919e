// Stand-in for the Google Mobile Ads ad-request listener (SDK not served).
package ads.formats;

public interface RequestCallback {
}
