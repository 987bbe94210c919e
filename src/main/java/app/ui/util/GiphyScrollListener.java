/*
 * Receives RecyclerView scroll callbacks: a on a scroll-state change and b after each scroll, with
 * mode choosing what the host is and how it reacts. Mode 0 drives a GiphyContentView. It hides the
 * keyboard when a drag starts and shows or hides media around a scroll-offset threshold. Mode 1
 * uses only b, recomputing the host's bar fields on each axis and switching its state. Other modes
 * call LoaderController.update from b, and a does nothing for any mode other than 0.
 */
package app.ui.util;

import app.gif.ui.SearchBarView;

import E0.k0_2;
import E0.x_2;

import androidx.recyclerview.widget.RecyclerView;

import loading.LoaderController;

public final class GiphyScrollListener extends k0_2 {
    public final int mode;
    public final Object host;

    public GiphyScrollListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 0:
                j7.h_2.e("recyclerView", recyclerView);
                GiphyContentView contentView = (GiphyContentView) this.host;
                // State 1 is SCROLL_STATE_DRAGGING, and the method returns here whether or not a
                // search bar exists.
                if (newState == 1) {
                    SearchBarView searchBar = contentView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
                    if (searchBar != null) {
                        searchBar.hideKeyboard();
                        return;
                    }
                    return;
                }
                // State 0 is idle, so media reappears once scrolling stops near the top.
                if (newState == 0 && recyclerView.computeVerticalScrollOffset() < contentView.getShowMediaScrollThreshold$giphy_ui_2_3_14_fresco_v2_5_0_release()) {
                    GiphyViewActions.showMedia(contentView);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 0:
                j7.h_2.e("recyclerView", recyclerView);
                // Media is shown near the top only while settling or idle; a drag near the top, or
                // any state past the threshold, goes to the else branch.
                if (recyclerView.computeVerticalScrollOffset() < ((GiphyContentView) this.host).getShowMediaScrollThreshold$giphy_ui_2_3_14_fresco_v2_5_0_release() && (recyclerView.getScrollState() == 2 || recyclerView.getScrollState() == 0)) {
                    GiphyViewActions.showMedia((GiphyContentView) this.host);
                } else {
                    if (((GiphyContentView) this.host).getGiphySettings$giphy_ui_2_3_14_fresco_v2_5_0_release().keepMediaOnScroll) {
                        return;
                    }
                    GiphyViewActions.hideMedia((GiphyContentView) this.host);
                }
                return;
            case 1:
                x_2 scrollbar = (x_2) this.host;
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int verticalScrollRange = scrollbar.s.computeVerticalScrollRange();
                int verticalExtent = scrollbar.r;
                int minExtent = scrollbar.a;
                // An axis qualifies only when its range exceeds its extent and the extent is at
                // least a; for example, a range of 800 with an extent of 1000 fails.
                scrollbar.t = verticalScrollRange - verticalExtent > 0 && verticalExtent >= minExtent;
                int horizontalScrollRange = scrollbar.s.computeHorizontalScrollRange();
                int horizontalExtent = scrollbar.q;
                scrollbar.u = horizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= minExtent;
                // j(0) is called only when v is not already 0, which avoids repeating the switch.
                if (!scrollbar.t && !scrollbar.u) {
                    if (scrollbar.v != 0) {
                        scrollbar.j(0);
                        return;
                    }
                    return;
                }
                if (scrollbar.t) {
                    // For example, an extent of 1000, an offset of 500 and a range of 4000 give l
                    // = (500 + 500) * 1000 / 4000 = 250 and k = min(1000, 1000000 / 4000) = 250.
                    scrollbar.l = (int) ((((verticalExtent / 2.0f) + verticalScrollOffset) * verticalExtent) / verticalScrollRange);
                    scrollbar.k = Math.min(verticalExtent, (verticalExtent * verticalExtent) / verticalScrollRange);
                }
                if (scrollbar.u) {
                    scrollbar.o = (int) ((((horizontalExtent / 2.0f) + horizontalScrollOffset) * horizontalExtent) / horizontalScrollRange);
                    scrollbar.n = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / horizontalScrollRange);
                }
                int state = scrollbar.v;
                // j(1) is called only from state 0 or 1; any other state is left unchanged.
                if (state == 0 || state == 1) {
                    scrollbar.j(1);
                    return;
                }
                return;
            default:
                j7.h_2.e("recyclerView", recyclerView);
                ((LoaderController) this.host).update();
                return;
        }
    }
}
