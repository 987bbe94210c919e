package adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvizo.fonts.collections.DataModels.DashboardData;
import com.syvizo.fonts.collections.Theme.PreviewItem;

import java.util.ArrayList;
import java.util.List;

import app.gif.ui.ItemClickListener;
import ui.ImageTarget;

/**
 * Cells of the theme grid: one PreviewItem per DashboardData, the applied theme outlined. A tap
 * opens the theme dialog through {@link #imageTarget}.
 */
public final class ImageHolder extends RecyclerView.Adapter<ImageHolder.Cell> {

    public List items = new ArrayList();

    /** Theme id (= position) of the applied theme, -1 for none. */
    public int selectedId = -1;

    public ImageTarget imageTarget;

    public static final class Cell extends RecyclerView.ViewHolder {
        final PreviewItem preview;

        Cell(PreviewItem preview) {
            super(preview);
            this.preview = preview;
        }
    }

    /** Resource cells (presets) and colour cells (custom themes) never swap their backgrounds. */
    @Override
    public int getItemViewType(int position) {
        return ((DashboardData) items.get(position)).isResource() ? 1 : 0;
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        PreviewItem preview = new PreviewItem(parent.getContext(), null);
        int margin = dp(parent, 6);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(parent, 96));
        params.setMargins(margin, margin, margin, margin);
        preview.setLayoutParams(params);
        preview.setStrokeColor(Color.parseColor("#FF7043"));
        return new Cell(preview);
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        DashboardData item = (DashboardData) items.get(position);
        PreviewItem preview = cell.preview;
        if (item.isResource()) {
            preview.setPrevBg(item.getPrevBg());
            preview.setEnterKeyBg(item.getEnterKeyBg());
            preview.setSpaceBarBg(item.getSpaceBarBg());
            // a preset preview is the whole keyboard picture, with no separate keys on it
            preview.enterKeyView.setVisibility(item.getEnterKeyBg() == 0 ? View.GONE : View.VISIBLE);
            preview.spaceBarView.setVisibility(item.getSpaceBarBg() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // a custom theme's values are (keyboard background, key text, key background): the body
            // shows the keyboard background, as its saved preview does
            preview.setColorPrevBg(item.getEnterKeyBg());
            preview.setColorEnterKeyBg(item.getPrevBg());
            preview.setColorSpaceBarBg(item.getSpaceBarBg());
        }
        preview.setStrokeWidth(position == selectedId ? dp(preview, 3) : 0);
        preview.setOnClickListener(new ItemClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
