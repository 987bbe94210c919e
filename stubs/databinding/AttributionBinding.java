// Stand-in for the Giphy UI SDK's attribution view binding: only its GIF view is read.
package databinding;

import com.giphy.sdk.ui.views.GifView;

public class AttributionBinding {
    public GifView gifView;
}
