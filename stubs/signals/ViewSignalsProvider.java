// Stand-in for the Google Mobile Ads view-signals source (SDK not served).
package signals;

public interface ViewSignalsProvider {
    Object getViewSignals();
}
