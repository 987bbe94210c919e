/*
 * Lets the user build a custom keyboard theme from three picked colours. onCreate ties the
 * fragment to the activity-wide ThemeViewModel and loads the saved custom colours into ThemeState.
 * onCreateView wires four clickable views to ThemeActionListener instances and keeps three swatch
 * views. Colour picks come back through onActivityResult, which writes each chosen colour and its
 * selected flag into the static ThemeState and paints the matching swatch, so other code reads the
 * choices from ThemeState rather than from this fragment.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.ViewModels.ThemeViewModel;

import app.text.ThemeState;
import listeners.ColorSelectClickListener;
import ui.ThemeActionListener;
import app.themes.CustomThemeColors;

/**
 * Creates a colour theme: three buttons pick the key background, key text and keyboard background
 * colours in ColorPaletteActivity, and save adds the theme to the theme grid.
 */
public class CreateTheme extends Fragment {

    public ThemeViewModel viewModel;

    public FragmentManager fragmentManager;

    private View keyBackgroundSwatch;
    private View keyTextSwatch;
    private View backgroundSwatch;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the activity, so every fragment of that activity that asks for ThemeViewModel
        // gets this same instance and its grid list.
        this.viewModel = new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);
        this.fragmentManager = getParentFragmentManager();
        // the saved colour lists must be loaded before a save rewrites them
        CustomThemeColors.loadCustomThemes(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_create_theme, container, false);
        // Each listener gets this fragment and a different number from 0 to 3, which is all that
        // tells the four handlers apart.
        view.findViewById(R.id.create_theme_key_background).setOnClickListener(new ThemeActionListener(this, 0));
        view.findViewById(R.id.create_theme_key_text).setOnClickListener(new ThemeActionListener(this, 1));
        view.findViewById(R.id.create_theme_keyboard_background).setOnClickListener(new ThemeActionListener(this, 2));
        view.findViewById(R.id.create_theme_save).setOnClickListener(new ThemeActionListener(this, 3));
        // The swatches are assigned only here, so onActivityResult needs the view to exist before
        // a result arrives.
        this.keyBackgroundSwatch = view.findViewById(R.id.create_theme_key_background_swatch);
        this.keyTextSwatch = view.findViewById(R.id.create_theme_key_text_swatch);
        this.backgroundSwatch = view.findViewById(R.id.create_theme_keyboard_background_swatch);
        return view;
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /**
     * getHostActivity throws IllegalStateException when the fragment is detached, but this returns
     * null in that case.
     */
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Request code 3 is the key background, 2 the key text, 1 the keyboard background. A cancelled
     * pick brings no colour, so that colour counts as not chosen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick counts only with RESULT_OK, a non-null intent and the colour extra. The 0
        // fallback on the next line is never stored, because every branch writes a colour only
        // when picked is true.
        boolean picked = resultCode == Activity.RESULT_OK && data != null && data.hasExtra(ColorSelectClickListener.EXTRA_COLOR);
        int color = picked ? data.getIntExtra(ColorSelectClickListener.EXTRA_COLOR, 0) : 0;
        switch (requestCode) {
            case 3:
                // Example: a cancelled request 3 sets keyBackgroundColorSelected to false but
                // keeps the earlier keyBackgroundColor and swatch colour. A request code other
                // than 1 to 3 changes nothing.
                ThemeState.keyBackgroundColorSelected = picked;
                if (picked) {
                    ThemeState.keyBackgroundColor = color;
                    keyBackgroundSwatch.setBackgroundColor(color);
                }
                break;
            case 2:
                ThemeState.keyColorSelected = picked;
                if (picked) {
                    ThemeState.keyTextColor = color;
                    keyTextSwatch.setBackgroundColor(color);
                }
                break;
            case 1:
                ThemeState.keyboardBackgroundColorSelected = picked;
                if (picked) {
                    ThemeState.backgroundColor = color;
                    backgroundSwatch.setBackgroundColor(color);
                }
                break;
        }
    }
}
