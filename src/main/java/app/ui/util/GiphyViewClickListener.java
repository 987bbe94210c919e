/*
 * Handles clicks on several GiphyContentView controls, with mode choosing the action. Mode 0
 * closes the confirmation. Mode 1 tracks the media shown in the attribution view as sent and
 * selects it. Mode 2 acts on the first that applies of an open confirmation, a shown video
 * attribution, and a non-empty query. Mode 3 hides the video attribution, reversing its animator.
 */
package app.ui.util;

import app.gif.ui.SearchBarView;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;

import databinding.AttributionBinding;
import gif.GiphyViewActions;

public final class GiphyViewClickListener implements View.OnClickListener {
    public final int mode;
    public final GiphyContentView contentView;

    public GiphyViewClickListener(GiphyContentView giphyContentView, int mode) {
        this.mode = mode;
        this.contentView = giphyContentView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                GiphyContentView giphyContentView = this.contentView;
                // Throws when contentView is null, before any view state is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giphyContentView, "$this_createConfirmationView");
                GiphyViewActions.closeConfirmation(giphyContentView);
                return;
            }
            case 1: {
                GiphyContentView giphyContentView = this.contentView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giphyContentView, "$this_createConfirmationView");
                AttributionBinding attributionBinding = giphyContentView.getAttributionViewBinding$giphy_ui_2_3_14_fresco_v2_5_0_release();
                // A missing binding, gifView or media each end the click without tracking or
                // selection.
                if (attributionBinding != null) {
                    GifView gifView = attributionBinding.gifView;
                    if (gifView == null) {
                        return;
                    }
                    Media media = gifView.getMedia();
                    if (media != null) {
                        // Tracked as SENT, unlike the CLICK tracked from the grid, before the
                        // media is handed to onMediaSelected.
                        giphyContentView.getGifsRecyclerView$giphy_ui_2_3_14_fresco_v2_5_0_release().getGifTrackingManager$giphy_ui_2_3_14_fresco_v2_5_0_release().trackMedia(media, ActionType.SENT);
                        giphyContentView.onMediaSelected(media);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                GiphyContentView giphyContentView = this.contentView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giphyContentView, "$this_setupWaterfallView");
                // Each click performs at most one action in this order, so an open confirmation is
                // closed without touching the attribution or the query.
                if (giphyContentView.confirmationShown) {
                    GiphyViewActions.closeConfirmation(giphyContentView);
                    return;
                }
                if (giphyContentView.videoAttributionShown) {
                    giphyContentView.setVideoAttributionVisible$giphy_ui_2_3_14_fresco_v2_5_0_release(false);
                    giphyContentView.getVideoPlayer$giphy_ui_2_3_14_fresco_v2_5_0_release();
                    ValueAnimator videoAttributionAnimator = giphyContentView.getVideoAttributionAnimator$giphy_ui_2_3_14_fresco_v2_5_0_release();
                    if (videoAttributionAnimator != null) {
                        // reverse runs the animator backwards from its current point, and a null
                        // animator only skips the animation.
                        videoAttributionAnimator.reverse();
                    }
                    return;
                }
                String query = giphyContentView.getQuery$giphy_ui_2_3_14_fresco_v2_5_0_release();
                // A null or empty query returns early, so the keyboard is left as it is.
                if (query == null || query.length() == 0) {
                    return;
                }
                SearchBarView searchBar = giphyContentView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
                if (searchBar != null) {
                    searchBar.hideKeyboard();
                }
                // The search bar is fetched again, and a null bar or input ends the click after
                // the keyboard step.
                SearchBarView currentSearchBar = giphyContentView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
                TextView searchInput = currentSearchBar != null ? currentSearchBar.getSearchInput() : null;
                if (searchInput == null) {
                    return;
                }
                // Setting null text empties the input.
                searchInput.setText((CharSequence) null);
                return;
            }
            case 3: {
                GiphyContentView giphyContentView = this.contentView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giphyContentView, "$this_createVideoAttributionView");
                // This is the same sequence as the attribution branch of mode 2, but it runs
                // unconditionally.
                giphyContentView.setVideoAttributionVisible$giphy_ui_2_3_14_fresco_v2_5_0_release(false);
                giphyContentView.getVideoPlayer$giphy_ui_2_3_14_fresco_v2_5_0_release();
                ValueAnimator videoAttributionAnimator = giphyContentView.getVideoAttributionAnimator$giphy_ui_2_3_14_fresco_v2_5_0_release();
                if (videoAttributionAnimator != null) {
                    videoAttributionAnimator.reverse();
                }
                return;
            }
            default: {
                GiphyContentView giphyContentView = this.contentView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giphyContentView, "$this_createVideoAttributionView");
                giphyContentView.getVideoPlayer$giphy_ui_2_3_14_fresco_v2_5_0_release();
                return;
            }
        }
    }
}
