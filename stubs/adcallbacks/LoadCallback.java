// Stand-in for Google Mobile Ads' ad-load callback (SDK not served).
package adcallbacks;

public interface LoadCallback {
}
