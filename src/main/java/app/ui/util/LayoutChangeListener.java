/*
 * Reacts to view layout changes in one of two ways chosen by kind. Kind 0 infers whether the
 * keyboard is open from how a GiphyContentView's bottom edge moved, then updates the search bar,
 * the media selector and the keyboard-state listeners. Any other kind posts a DeferredTask for a
 * CarouselLayoutManager whenever the view's bounds change.
 */
package app.ui.util;

import app.gif.ui.DeferredTask;
import app.gif.ui.MediaSelectorView;
import app.gif.ui.PanelState;
import app.gif.ui.SearchBarView;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object owner;

    public LayoutChangeListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    	switch (kind) {
    	case 0:
    		GiphyContentView giphyContentView = (GiphyContentView) owner;
    		j7.h_2.e("$this_onViewCreated", giphyContentView);
    		// Only movement of the bottom edge counts; a change in width or top alone is ignored.
    		if (oldBottom != bottom) {
    			// A shrinking bottom edge means the keyboard opened.
    			PanelState panelState = oldBottom > bottom ? PanelState.OPEN : PanelState.CLOSED;
    			// Repeated layouts that keep the same state do nothing, so the updates below run
    			// once per open or close transition.
    			if (panelState != giphyContentView.getPKeyboardState$giphy_ui_2_3_14_fresco_v2_5_0_release()) {
    				giphyContentView.setPKeyboardState$giphy_ui_2_3_14_fresco_v2_5_0_release(panelState);
    				SearchBarView searchBar = giphyContentView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
    				if (searchBar != null) {
    					searchBar.setKeyboardState(panelState);
    				}
    				if (giphyContentView.getPKeyboardState$giphy_ui_2_3_14_fresco_v2_5_0_release() == PanelState.OPEN) {
    					ViewUtils.collapseMediaSelector(giphyContentView);
    				} else {
    					threads.ThreadChecks.assertMainThread();
    					MediaSelectorView mediaSelectorView = giphyContentView.getMediaSelectorView$giphy_ui_2_3_14_fresco_v2_5_0_release();
    					if (mediaSelectorView != null) {
    						mediaSelectorView.setCollapsed(false);
    					}
    				}
    				GiphyViewActions.notifyKeyboardStateChanged(giphyContentView);
    			}
    		}
    		break;
    	default:
			CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) owner;
			carouselLayoutManager.getClass();
			if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
				// Posting defers the work to a later pass of the view's message queue instead of
				// running it inside this layout callback.
				v.post(new DeferredTask(carouselLayoutManager, 10));
			}
			break;
    	}
    }
}
