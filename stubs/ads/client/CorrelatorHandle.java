// Stand-in for the Google Mobile Ads correlator handle (SDK not served).
package ads.client;

public interface CorrelatorHandle {
}
