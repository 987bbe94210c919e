/*
 * Builds each page when the pager asks for it: it searches for the page's term, then shows the
 * results as a three-column grid of media views, each 72 dp tall. gifClickListener and context are
 * public fields set from outside. While gifClickListener is null, a tap on a GIF does nothing.
 * Page count comes from one array and page titles from a second, parallel array, so the two must
 * stay the same length.
 */
package app.gif;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.keyboard.GifDownloadTask;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.api.GPHApiClient;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard's GIF panel: one page of GIFs per category, titled for the TabLayout. A tapped GIF goes to
 * gifClickListener the same way a GIF picked in GiphyActivity does (downloaded, then inserted into the editor).
 */
public final class GifPagerAdapter extends PagerAdapter {
    /** Search terms of the pages; the first, blank one lists every GIF. */
    private static final String[] CATEGORY_TERMS = {"", "Happy", "Love", "Wow"};
    /**
     * CATEGORY_TITLES[i] titles page i, and page i searches with CATEGORY_TERMS[i]; getCount uses
     * the length of the terms array.
     */
    private static final String[] CATEGORY_TITLES = {"Trending", "Happy", "Love", "Wow"};

    public KeyboardService gifClickListener;
    public Context context;

    @Override
    public int getCount() {
        return CATEGORY_TERMS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CATEGORY_TITLES[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<Media> gifs = new ArrayList<>();
        try {
            // The search result is used right here, inside instantiateItem. On an IOException the
            // error is logged and the page is still added, with an empty grid.
            gifs.addAll(GPHApiClient.search(CATEGORY_TERMS[position]));
        } catch (IOException e) {
            Log.e("KeyboardService", "Unable to load GIF category " + CATEGORY_TITLES[position], e);
        }
        RecyclerView page = new RecyclerView(container.getContext());
        page.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        page.setAdapter(new GifGridAdapter(gifs));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is the only cleanup, so a page that is created again runs its search
        // again.
        container.removeView((View) object);
    }

    private final class GifGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Media> gifs;

        GifGridAdapter(List<Media> gifs) {
            this.gifs = gifs;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GPHMediaView view = new GPHMediaView(parent.getContext());
            // The 72 dp height is converted to pixels by screen density; for example, 72 × 2.0 =
            // 144 px on a density-2 screen.
            int size = Math.round(72 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Media media = gifs.get(position);
            ((GPHMediaView) holder.itemView).setMedia(media);
            // The click listener is set again on every bind, so a recycled cell sends the media it
            // now shows.
            holder.itemView.setOnClickListener(v -> {
                if (gifClickListener != null) {
                    // Each tap starts a new download task for the package name the service
                    // reports.
                    new GifDownloadTask(gifClickListener, gifClickListener.getTargetPackageName()).execute(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return gifs.size();
        }
    }
}
