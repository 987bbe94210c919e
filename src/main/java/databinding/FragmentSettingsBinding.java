package databinding;

import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_settings that SettingsFragment keeps: the root, the progress bar, the
 * settings grid and the coffee card.
 */
public final class FragmentSettingsBinding {
    public final NestedScrollView root;
    public final ProgressBar progressBar;
    public final RecyclerView settingsRecyclerView;
    public final MaterialCardView coffeeCardView;

    public FragmentSettingsBinding(NestedScrollView root, ProgressBar progressBar,
            RecyclerView settingsRecyclerView, MaterialCardView coffeeCardView) {
        this.root = root;
        this.progressBar = progressBar;
        this.settingsRecyclerView = settingsRecyclerView;
        this.coffeeCardView = coffeeCardView;
    }
}
