package com.syvizo.fonts.collections.Activities.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.SettingsStore;
import app.fonts.FontItem;

import com.syvizo.fonts.collections.R;

import java.util.ArrayList;
import java.util.Collections;

import ui.OrderFontsCallback;

/**
 * The keyboard's fonts in their saved order; dragging one to another place saves the new order,
 * which the keyboard's font chips follow.
 */
public class OrderFontsFragment extends DialogFragment {
    public SettingsStore settings;
    public ArrayList<FontItem> fonts;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_fonts, container, false);
        this.settings = new SettingsStore(requireContext(), 12);
        this.fonts = this.settings.getFontList();
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_font, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(fonts.get(position).name);
            }

            @Override
            public int getItemCount() {
                return fonts.size();
            }
        };
        RecyclerView list = view.findViewById(R.id.order_fonts_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        new ItemTouchHelper(new OrderFontsCallback(this)).attachToRecyclerView(list);
        return view;
    }

    /**
     * Moves the font at from to to and saves the order; the theme_changed_status flag makes a
     * running keyboard rebuild its view, with chips in this order, the next time it shows.
     */
    public void moveFont(int from, int to) {
        Collections.swap(this.fonts, from, to);
        this.adapter.notifyItemMoved(from, to);
        this.settings.saveFontList(this.fonts);
        this.settings.putBoolean("theme_changed_status", true);
    }
}
