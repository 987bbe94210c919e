/*
 * Shows a tips screen with a premium offer. onCreateView checks that five required views exist and
 * keeps the premium card and button in a TipsBinding; onViewCreated hides the card for users
 * flagged as premium in the default preferences and sets the button's click listener, and
 * onDestroyView clears the binding. The options menu hides the privacy policy item and shows the
 * premium item.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import listeners.ButtonClickListener;

import android.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvizo.fonts.collections.R;

import tips.TipsBinding;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

public class TipsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public TipsBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A failure in setHasOptionsMenu() is swallowed so that creation still completes.
        try {
            setHasOptionsMenu(true);

        } catch (Exception ignored) {
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tips, viewGroup, false);

        // missingId is updated before each lookup, so the exception at the end names the first
        // absent view; cards 1 to 3 are only checked for presence, not kept.
        int missingId = R.id.tips_premium_card;
        MaterialCardView premiumCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, missingId);
        if (premiumCard != null) {
            missingId = R.id.tips_card_1;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                missingId = R.id.tips_card_2;
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                    missingId = R.id.tips_premium_button;
                    MaterialButton premiumButton = (MaterialButton) ViewBindings.findChildViewById(inflate, missingId);
                    if (premiumButton != null) {
                        missingId = R.id.tips_card_3;
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, missingId)) != null) {

                            // Assumes the layout root is a LinearLayout; any other root type
                            // throws ClassCastException.
                            LinearLayout root = (LinearLayout) inflate;
                            this.binding = new TipsBinding(root, premiumCard, premiumButton);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding releases the views. onViewCreated dereferences binding, so it must run after onCreateView and
        // before this.
        this.binding = null;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // If the first item is absent, the exception skips the second line, so the premium item stays
        // in its previous visibility state.
        try {
            menu.findItem(R.id.menu_privacy_policy).setVisible(false);
            menu.findItem(R.id.menu_premium).setVisible(true);
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Context context = requireActivity();
        String prefsName = PreferenceManager.getDefaultSharedPreferencesName(context);
        // Opens the default preferences file by its name with mode 0, which is MODE_PRIVATE; an
        // unset flag reads as false, so the card stays visible.
        SharedPreferences prefsFile = context.getSharedPreferences(prefsName, 0);
        // premium users do not need the offer card
        if (prefsFile.getBoolean("is_premium_purchased", false)) {
            ((MaterialCardView) binding.premiumCard).setVisibility(View.GONE);
        }
        ((MaterialButton) binding.premiumButton).setOnClickListener(new ButtonClickListener());
    }


}
