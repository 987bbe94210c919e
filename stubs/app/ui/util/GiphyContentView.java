// Stand-in for the Giphy UI SDK's internal GiphyContentView (the dialog's content: search bar, GIF
// grid, attribution and confirmation views), with the members that app/ui/util calls. Not used by the app.
package app.ui.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

import app.gif.ui.SearchBarView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;

import databinding.AttributionBinding;

public class GiphyContentView extends FrameLayout {
    public boolean confirmationShown;
    public boolean videoAttributionShown;
    private final GifsRecyclerView gifsRecyclerView = new GifsRecyclerView();

    public GiphyContentView(Context context) {
        super(context);
    }

    /** The GIF grid; only its tracking part is called. */
    public static class GifsRecyclerView {
        private final GifTrackingManager trackingManager = new GifTrackingManager();

        public GifTrackingManager getGifTrackingManager$giphy_ui_2_3_14_fresco_v2_5_0_release() {
            return trackingManager;
        }
    }

    /** Analytics of the GIF grid; nothing is sent here. */
    public static class GifTrackingManager {
        public void trackMedia(Media media, ActionType actionType) {
        }
    }

    /** Hands a picked GIF on; nothing listens in this stand-in. */
    public void onMediaSelected(Media media) {
    }

    public GifsRecyclerView getGifsRecyclerView$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return gifsRecyclerView;
    }

    public AttributionBinding getAttributionViewBinding$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return null;
    }

    public void setVideoAttributionVisible$giphy_ui_2_3_14_fresco_v2_5_0_release(boolean visible) {
        videoAttributionShown = visible;
    }

    public GPHVideoPlayerView getVideoPlayer$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return null;
    }

    public ValueAnimator getVideoAttributionAnimator$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return null;
    }

    public String getQuery$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return null;
    }

    public SearchBarView getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release() {
        return null;
    }

}
