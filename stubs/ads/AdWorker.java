// Stand-in for a Google Mobile Ads background worker (SDK not served): its context and options.
package ads;

import android.content.Context;

public class AdWorker {
    public Context context;
    public Options options;

    public static class Options {
        public String label;
    }
}
