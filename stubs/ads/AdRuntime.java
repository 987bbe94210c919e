// Stand-in for the Google Mobile Ads runtime singleton (SDK not served).
package ads;

import clicks.ClickResolver;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ClickResolver clickResolver = new ClickResolver();
}
