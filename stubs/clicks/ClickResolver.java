// Stand-in for the Google Mobile Ads click resolver (SDK not served): a click uri resolves to
// itself, nothing is pinged.
package clicks;

import android.net.Uri;

public class ClickResolver {
    public static ClickConfig config = new ClickConfig();

    public static Object resolve(Uri uri) {
        return uri;
    }
}
