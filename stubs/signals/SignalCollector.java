// Stand-in for Google Mobile Ads' signal collector (SDK not served): its reporter sends nothing.
package signals;

import com.google.android.gms.internal.ads.Ul;

public class SignalCollector {
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void report(String name, String value, Ul params) {
        }
    }
}
