// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GiphyDialogFragment, called members only: a dialog with a search
// field and a grid of results. The search text is matched against the titles of the stand-in's local GIFs
// (GPHApiClient); tapping a result hands its Media to the selection listener and closes the dialog.
package com.giphy.sdk.ui.views;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.api.GPHApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub shows a single grid of GIFs with no content-type tabs and reads no GPHSettings from
 * its arguments, while the SDK's dialog builds its content from the settings it is given.
 */
public class GiphyDialogFragment extends DialogFragment {

    /** Receives the dialog's outcome. */
    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm);

        void onDismissed();

        void didSearchTerm(String term);
    }

    public GifSelectionListener gifSelectionListener;
    /** The dialog's content view (null until created), its full height, and the height animator. */
    public View dialogView;
    public float fullHeight;
    public final ValueAnimator heightAnimator = new ValueAnimator();

    private final List<Media> results = new ArrayList<>();
    private final ResultsAdapter adapter = new ResultsAdapter();
    private TextView emptyView;
    private String searchTerm = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        root.setPadding(padding, padding, padding, padding);

        EditText searchInput = new EditText(requireContext());
        searchInput.setHint("Search GIPHY");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        root.addView(searchInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout resultsFrame = new FrameLayout(requireContext());
        RecyclerView resultsView = new RecyclerView(requireContext());
        resultsView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        resultsView.setAdapter(adapter);
        resultsFrame.addView(resultsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(320)));
        emptyView = new TextView(requireContext());
        emptyView.setText("No GIFs found");
        emptyView.setGravity(Gravity.CENTER);
        resultsFrame.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(320)));
        root.addView(resultsFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialogView = root;
        search("");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (gifSelectionListener != null) {
            gifSelectionListener.onDismissed();
        }
    }

    // Shows the local GIFs whose title matches the text; a blank text shows them all.
    private void search(String text) {
        searchTerm = text;
        results.clear();
        try {
            // The search runs synchronously on the caller's thread, the main thread for both text
            // changes and view creation, while the SDK's dialog fetches its results from Giphy's
            // servers asynchronously.
            results.addAll(GPHApiClient.search(text));
        } catch (IOException e) {
            Log.e("GiphyDialogFragment", "Search failed", e);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        if (gifSelectionListener != null && !text.trim().isEmpty()) {
            gifSelectionListener.didSearchTerm(text);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setPadding(dp(4), dp(4), dp(4), dp(4));
            GPHMediaView mediaView = new GPHMediaView(parent.getContext());
            cell.addView(mediaView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(96)));
            TextView title = new TextView(parent.getContext());
            cell.addView(title);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Media media = results.get(position);
            LinearLayout cell = (LinearLayout) holder.itemView;
            ((GPHMediaView) cell.getChildAt(0)).setMedia(media);
            ((TextView) cell.getChildAt(1)).setText(media.getTitle());
            cell.setOnClickListener(v -> {
                if (gifSelectionListener != null) {
                    gifSelectionListener.onGifSelected(media, searchTerm);
                }
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
