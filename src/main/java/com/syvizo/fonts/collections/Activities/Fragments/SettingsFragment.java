/*
 * Builds a two-column grid of four settings entries and sends taps on them to navigation
 * destinations. onAttach keeps the host context and tries to cast it to SettingsListener, and
 * onCreate registers a back-press callback. onCreateView inflates the layout, checks that every
 * required view exists, builds the binding and hands this fragment to a KeyboardActivity host as
 * its mainBinding. onViewCreated fills the grid from three parallel arrays and sets this fragment
 * as the adapter's listener, so onItemClick receives the tapped position. binding is cleared in
 * onDestroyView and context in onDetach, so each is only usable between those lifecycle points.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import gif.GiphyViewActions;

import ui.FragmentBackCallback;

import listeners.SettingsItemListener;
import listeners.SettingsListener;

import adapters.SettingsAdapter;

import models.SettingsItem;

import mainscreen.MainBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSettingsBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;
import com.syvizo.fonts.collections.R;

import java.util.ArrayList;

public class SettingsFragment extends Fragment implements SettingsItemListener, MainBinding {
    /**
     * Stays null when the host does not implement SettingsListener, because onAttach swallows the
     * failed cast.
     */
    public SettingsListener listener;
    public Context context;
    public ArrayList<SettingsItem> items;

    /**
     * The three arrays are parallel: index i gives the title, icon and color of the i-th grid
     * cell, and that index is also the position onItemClick switches on. The fill loop runs to
     * iconIds.length, so titleIds and iconColorIds must be at least as long.
     */
    public final int[] titleIds = {R.string.settings_item_font_order, R.string.settings_item_symbols, R.string.settings_item_tips, R.string.settings_item_sound};
    public final int[] iconIds = {R.drawable.hub_icon_font_order, R.drawable.hub_icon_symbols, R.drawable.hub_icon_tips, R.drawable.hub_icon_sound};
    /**
     * These are drawable ids, not color ids, and each one is stored in SettingsItem.iconColorId as
     * it stands.
     */
    public final int[] iconColorIds = {R.drawable.keyboard_theme_image_2, R.drawable.keyboard_theme_image_4, R.drawable.keyboard_theme_image_3, R.drawable.keyboard_theme_image_5};

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public FragmentSettingsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        try {
            listener = (SettingsListener) context;
        } catch (Exception ignored){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering with this fragment as the LifecycleOwner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        FragmentBackCallback callback = new FragmentBackCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.settings_logo;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.settings_logo) != null) {
            missingId = R.id.header_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
                missingId = R.id.settings_header_title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_header_title) != null) {
                    missingId = R.id.coffee_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.coffee_icon) != null) {
                        missingId = R.id.coffee_text;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.coffee_text) != null) {
                            missingId = R.id.settings_progress;
                            // Of the checked views, only the progress bar, recycler view and
                            // coffee card are kept for the binding; the others are only tested for
                            // presence.
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.settings_progress);
                            if (progressBar != null) {
                                missingId = R.id.settings_content;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_content) != null) {
                                    missingId = R.id.settings_recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settings_recycler_view);
                                    if (recyclerView != null) {
                                        missingId = R.id.coffee_card;
                                        MaterialCardView coffeeCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.coffee_card);
                                        if (coffeeCardView != null) {
                                            missingId = R.id.settings_try_keyboard;
                                            if ((TextInputEditText) ViewBindings.findChildViewById(view, R.id.settings_try_keyboard) != null) {
                                                // The cast requires the layout root to be a
                                                // NestedScrollView, otherwise it throws
                                                // ClassCastException.
                                                binding = new FragmentSettingsBinding((NestedScrollView) view,
                                                        progressBar, recyclerView, coffeeCardView);

                                                // The host gets this fragment as its MainBinding
                                                // again on every view creation.
                                                if (getActivity() instanceof KeyboardActivity) {
                                                    ((KeyboardActivity) getActivity()).mainBinding = this;
                                                }

                                                return binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if coffee_icon is absent, the logo, header layout and header title checks pass,
        // missingId has just been set to coffee_icon, and the message ends with that id's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the view reference because the fragment can outlive its view.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The themed context is created but never used.
        new ContextThemeWrapper(this.context, R.style.AppTheme_KeyboardView);

        // binding is read without a null check, so it must have been set by onCreateView.
        RecyclerView recyclerView = binding.settingsRecyclerView;

        // Tells RecyclerView that adapter changes will not change its own size, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // With two columns, the four entries fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // The list is rebuilt each time the view is created, so recreating the view does not
        // duplicate entries.
        items = new ArrayList<>();

        for (int i = 0; i < iconIds.length; i++) {
            SettingsItem item = new SettingsItem();
            item.iconId = iconIds[i];
            // Only the title is resolved to text here; icon, color and background stay resource
            // ids.
            item.title = getResources().getString(titleIds[i]);
            item.iconColorId = iconColorIds[i];
            item.backgroundColorId = R.color.settings_item_background;
            items.add(item);
        }

        SettingsAdapter adapter = new SettingsAdapter();
        // The adapter receives this same list and this fragment as listener, which is how cell
        // taps reach onItemClick.
        adapter.context = this.context;
        adapter.items = items;
        adapter.listener = this;

        recyclerView.setAdapter(adapter);

        MaterialCardView coffeeCardView = binding.coffeeCardView;
        coffeeCardView.setOnClickListener(new GiphyViewActions(this, 6));

    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 to 3 follow the array order, e.g. tapping position 1 (the symbols entry)
        // opens SymbolsPackFragment. Position 10 has no entry among the four cells built in
        // onViewCreated, and any other position does nothing.
        switch (position) {
            case 0:
                try {
                    // Failures such as a missing NavController or an action unknown from the
                    // current destination are swallowed, so the tap then does nothing.
                    NavHostFragment.findNavController(this).navigate(R.id.action_SettingsFragment_to_OrderFontsFragment);
                } catch (Exception ignored) {
                }

                break;
            case 1:
                try {
                    NavHostFragment.findNavController(this).navigate(R.id.action_SettingsFragment_to_SymbolsPackFragment);
                } catch (Exception ignored) {
                }
                break;
            case 2:
                try {
                    NavHostFragment.findNavController(this).navigate(R.id.action_SettingsFragment_to_TipsFragment);
                } catch (Exception ignored) {
                }
                break;
            case 3:
                try {
                    NavHostFragment.findNavController(this).navigate(R.id.action_SettingsFragment_to_MyBottomSheetDialog);
                } catch (Exception ignored) {
                }
                break;
            case 10:
                try {
                    NavHostFragment.findNavController(this).navigate(R.id.action_SettingsFragment_to_TestFragment);
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
