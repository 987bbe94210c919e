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

import databinding.FragmentSettingsBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;

import java.util.ArrayList;

/**
 * Settings screen that shows a two-column grid of four items. A click on an item navigates to the
 * destination for that item's position.
 */
public class SettingsFragment extends Fragment implements SettingsItemListener, MainBinding {
    public SettingsListener listener;
    public Context context;
    public ArrayList<SettingsItem> items;

    /**
     * These three arrays are parallel: index i gives the title, icon and icon colour of item i.
     * The item loop runs to iconIds.length, so a shorter titleIds or iconColorIds throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] titleIds = {2132017267, 2132017493, 2132017500, 2132017478};
    public final int[] iconIds = {2131231059, 2131231065, 2131231093, 2131231057};
    public final int[] iconColorIds = {2131231163, 2131231165, 2131231164, 2131231166};

    public FragmentSettingsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // If the context does not implement SettingsListener, the failed cast is ignored and
        // listener stays null.
        try {
            listener = (SettingsListener) context;
        } catch (Exception ignored){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentBackCallback callback = new FragmentBackCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and returned, not added to container here.
        View view = inflater.inflate(2131558476, container, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361894;
        if ((AppCompatImageView) t2.b_2.g(view, 2131361894) != null) {
            missingId = 2131362069;
            if ((LinearLayout) t2.b_2.g(view, 2131362069) != null) {
                missingId = 2131362148;
                if ((TextView) t2.b_2.g(view, 2131362148) != null) {
                    missingId = 2131362178;
                    if ((AppCompatImageView) t2.b_2.g(view, 2131362178) != null) {
                        missingId = 2131362211;
                        if ((TextView) t2.b_2.g(view, 2131362211) != null) {
                            missingId = 2131362381;
                            ProgressBar progressBar = (ProgressBar) t2.b_2.g(view, 2131362381);
                            if (progressBar != null) {
                                missingId = 2131362390;
                                if ((LinearLayout) t2.b_2.g(view, 2131362390) != null) {
                                    missingId = 2131362393;
                                    RecyclerView recyclerView = (RecyclerView) t2.b_2.g(view, 2131362393);
                                    if (recyclerView != null) {
                                        missingId = 2131362454;
                                        MaterialCardView coffeeCardView = (MaterialCardView) t2.b_2.g(view, 2131362454);
                                        if (coffeeCardView != null) {
                                            missingId = 2131362663;
                                            if ((TextInputEditText) t2.b_2.g(view, 2131362663) != null) {
                                                // Only four of the checked views are kept in the
                                                // binding. The rest are checked for presence only,
                                                // so removing any of them from the layout makes this
                                                // method throw. The layout root must be a
                                                // NestedScrollView.
                                                binding = new FragmentSettingsBinding((NestedScrollView) view,
                                                        progressBar, recyclerView, coffeeCardView);

                                                // A KeyboardActivity host keeps a reference to this
                                                // fragment in mainBinding.
                                                if (getActivity() instanceof KeyboardActivity) {
                                                    ((KeyboardActivity) getActivity()).mainBinding = this;
                                                }

                                                return (NestedScrollView) binding.root;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, binding is null, and code that reads its fields throws NullPointerException.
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
        new ContextThemeWrapper(this.context, 2132082700);

        // binding is read without a null check, so it must have been set by L.
        RecyclerView recyclerView = (RecyclerView) binding.settingsRecyclerView;

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        items = new ArrayList<>();

        for (int i = 0; i < iconIds.length; i++) {
            SettingsItem item = new SettingsItem();
            item.iconId = iconIds[i];
            item.title = getResources().getString(titleIds[i]);
            item.iconColorId = iconColorIds[i];
            // Every item gets the same background colour; only the icon, title and icon colour
            // differ.
            item.backgroundColorId = 2131099939;
            items.add(item);
        }

        SettingsAdapter adapter = new SettingsAdapter();
        // The adapter gets this same list object, and clicks are reported back to onItemClick.
        adapter.context = this.context;
        adapter.items = items;
        adapter.listener = this;

        recyclerView.setAdapter(adapter);

        MaterialCardView coffeeCardView = (MaterialCardView) binding.coffeeCardView;
        coffeeCardView.setOnClickListener(new GiphyViewActions(this, 6));

    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 to 3 match the four items in array order, so reordering the arrays changes
        // where each click leads. Any position other than 0 to 3 or 10 does nothing.
        switch (position) {
            case 0:
                // Any exception from navigating is ignored, so a failed navigation leaves the user
                // on this screen.
                try {
                    NavHostFragment.findNavController(this).navigate(2131361849);
                } catch (Exception ignored) {
                }

                break;
            case 1:
                try {
                    NavHostFragment.findNavController(this).navigate(2131361850);
                } catch (Exception ignored) {
                }
                break;
            case 2:
                try {
                    NavHostFragment.findNavController(this).navigate(2131361852);
                } catch (Exception ignored) {
                }
                break;
            case 3:
                try {
                    NavHostFragment.findNavController(this).navigate(2131361848);
                } catch (Exception ignored) {
                }
                break;
            case 10:
                try {
                    NavHostFragment.findNavController(this).navigate(2131361851);
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
