/*
 * Inflates item_settings cards and binds each to the SettingsItem at its position: card background
 * colour, icon, icon background and title. A click sends the holder's current adapter position to
 * listener. context, items and listener are public fields set from outside, so all three must be
 * set before the RecyclerView binds a cell or a cell is clicked. The item count is items.size().
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syvizo.fonts.collections.R;

import java.util.ArrayList;

import listeners.SettingsItemListener;

import models.SettingsItem;

/**
 * Cells of the settings grid; a tap reports the cell's position to listener.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
    public Context context;
    public ArrayList<SettingsItem> items;
    public SettingsItemListener listener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final ImageView icon;
        public final TextView title;

        public Holder(View view) {
            super(view);
            this.card = (MaterialCardView) view;
            this.icon = view.findViewById(R.id.settings_item_icon);
            this.title = view.findViewById(R.id.settings_item_title);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false);
        Holder holder = new Holder(view);
        // The listener is attached once per holder, not on each bind, so the position is read at
        // click time. A holder that is being removed reports NO_POSITION, and that click is
        // dropped.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SettingsItem item = this.items.get(position);
        // backgroundColorId is a colour resource, resolved through context. iconColorId is set as
        // the icon's background resource. Both must belong to the app's resources.
        holder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, item.backgroundColorId));
        holder.icon.setBackgroundResource(item.iconColorId);
        holder.icon.setImageResource(item.iconId);
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
