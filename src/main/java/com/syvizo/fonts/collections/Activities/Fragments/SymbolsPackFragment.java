/*
 * Shows six groups of symbols, each built from the first 31 entries of a string array plus a
 * shared trailing string, along with four unlock buttons that are replaced by labels once a
 * premium flag in shared preferences is true. onCreate asks for an options menu, and
 * onPrepareOptionsMenu hides the privacy-policy item and shows the premium item. onCreateView
 * inflates the layout, checks every required view and builds the binding, which onViewCreated then
 * fills with text, click listeners and purchase-dependent visibility. onDetach drops the binding,
 * so it must be rebuilt by onCreateView before the views are used again.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import gif.GiphyViewActions;

import android.preference.PreferenceManager;

import listeners.SettingsListener;

import bindings.SymbolsPackBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvizo.fonts.collections.R;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

public class SymbolsPackFragment extends Fragment {
    /**
     * Set in onCreateView; null before that and after onDetach.
     */
    public SymbolsPackBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast result lives only in a local, so nothing from it outlives this method; a
            // host that does not implement SettingsListener causes a ClassCastException, which is
            // ignored.
            SettingsListener listener = (SettingsListener) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An exception from setHasOptionsMenu is ignored so that creation continues.
        try {
            // With this set, the host calls onPrepareOptionsMenu for this fragment whenever its
            // options menu is prepared.
            setHasOptionsMenu(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_symbols_pack, container, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.symbols_text_1;
        // Every view found in this chain is passed into the binding, except the four cards, which
        // are only tested for presence.
        TextView text1 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_text_1);
        if (text1 != null) {
            missingId = R.id.symbols_unlock_1;
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.symbols_unlock_1);
            if (button1 != null) {
                missingId = R.id.symbols_label_1;
                TextView label1 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_label_1);
                if (label1 != null) {
                    missingId = R.id.symbols_unlock_2;
                    MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.symbols_unlock_2);
                    if (button2 != null) {
                        missingId = R.id.symbols_unlock_3;
                        MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.symbols_unlock_3);
                        if (button3 != null) {
                            missingId = R.id.symbols_label_2;
                            TextView label2 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_label_2);
                            if (label2 != null) {
                                missingId = R.id.symbols_label_3;
                                TextView label3 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_label_3);
                                if (label3 != null) {
                                    missingId = R.id.symbols_unlock_4;
                                    MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.symbols_unlock_4);
                                    if (button4 != null) {
                                        missingId = R.id.symbols_label_4;
                                        TextView label4 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_label_4);
                                        if (label4 != null) {
                                            missingId = R.id.symbols_text_2;
                                            TextView text2 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_text_2);
                                            if (text2 != null) {
                                                missingId = R.id.symbols_card_1;
                                                // The card is only checked; it is not kept for the
                                                // binding.
                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.symbols_card_1) != null) {
                                                    missingId = R.id.symbols_text_3;
                                                    TextView text3 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_text_3);
                                                    if (text3 != null) {
                                                        missingId = R.id.symbols_text_4;
                                                        TextView text4 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_text_4);
                                                        if (text4 != null) {
                                                            missingId = R.id.symbols_text_5;
                                                            TextView text5 = (TextView) ViewBindings.findChildViewById(view, R.id.symbols_text_5);
                                                            if (text5 != null) {
                                                                missingId = R.id.symbols_card_2;
                                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.symbols_card_2)
                                                                        != null) {
                                                                    missingId = R.id.symbols_card_3;
                                                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.symbols_card_3)
                                                                            != null) {
                                                                        missingId = R.id.symbols_card_4;
                                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                R.id.symbols_card_4) != null) {
                                                                            missingId = R.id.symbols_text_6;
                                                                            TextView text6 = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.symbols_text_6);
                                                                            if (text6 != null) {
                                                                                // The cast requires the layout root to be a
                                                                                // ScrollView, otherwise it throws
                                                                                // ClassCastException.
                                                                                ScrollView root = (ScrollView) view;
                                                                                // onViewCreated reads text1 to text6, button1 to
                                                                                // button4 and label1 to label4 from this binding, so
                                                                                // those views must be the ones found above.
                                                                                binding = new SymbolsPackBinding(root,
                                                                                        text1, button1, label1,
                                                                                        button2, button3, label2,
                                                                                        label3, button4, label4,
                                                                                        text2, text3, text4,
                                                                                        text5, text6);
                                                                                // The returned view is the same object as the
                                                                                // inflated root held by the binding.
                                                                                return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if symbols_card_3 is absent, every earlier check passes, missingId has just
        // been set to symbols_card_3, and the message ends with that id's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The six arrays map in order to the six text views: arrows to text1, shapes to text2,
        // math to text3, stars to text4, currency to text5 and boxes to text6.
        String[] set1 = getResources().getStringArray(R.array.symbols_arrows);
        String[] set2 = getResources().getStringArray(R.array.symbols_shapes);
        String[] set3 = getResources().getStringArray(R.array.symbols_math);
        String[] set4 = getResources().getStringArray(R.array.symbols_stars);
        String[] set5 = getResources().getStringArray(R.array.symbols_currency);
        String[] set6 = getResources().getStringArray(R.array.symbols_boxes);

        StringBuilder textOne = new StringBuilder();
        StringBuilder textTwo = new StringBuilder();
        StringBuilder textThree = new StringBuilder();
        StringBuilder textFour = new StringBuilder();
        StringBuilder textFive = new StringBuilder();
        StringBuilder textSix = new StringBuilder();

        // Reads indexes 0 to 30 of every array, so each array needs at least 31 entries or an
        // ArrayIndexOutOfBoundsException is thrown. Each entry is followed by a space, so for
        // entries "a" and "b" the builder holds "a b " before the suffix.
        for (int i = 0; i < 31; i++) {
            textOne.append(set1[i]).append(" ");
            textTwo.append(set2[i]).append(" ");
            textThree.append(set3[i]).append(" ");
            textFour.append(set4[i]).append(" ");
            textFive.append(set5[i]).append(" ");
            textSix.append(set6[i]).append(" ");
        }

        // The same suffix string is appended to all six texts, directly after the last entry's
        // trailing space.
        textOne.append(getResources().getString(R.string.symbols_and_more));
        textTwo.append(getResources().getString(R.string.symbols_and_more));
        textThree.append(getResources().getString(R.string.symbols_and_more));
        textFour.append(getResources().getString(R.string.symbols_and_more));
        textFive.append(getResources().getString(R.string.symbols_and_more));
        textSix.append(getResources().getString(R.string.symbols_and_more));

        binding.text1.setText(textOne.toString());
        binding.text2.setText(textTwo.toString());
        binding.text3.setText(textThree.toString());
        binding.text4.setText(textFour.toString());
        binding.text5.setText(textFive.toString());
        binding.text6.setText(textSix.toString());

        // Each of the four buttons gets its own GiphyViewActions instance, each built with this
        // fragment and the same value, 7.
        binding.button1.setOnClickListener(new GiphyViewActions(this, 7));
        binding.button2.setOnClickListener(new GiphyViewActions(this, 7));
        binding.button3.setOnClickListener(new GiphyViewActions(this, 7));
        binding.button4.setOnClickListener(new GiphyViewActions(this, 7));

        // The premium flag comes from the app's default shared preferences file, opened with mode 0
        // (MODE_PRIVATE). A missing key counts as not purchased.
        Context context = requireActivity();
        // The flag is read once per view creation, so a purchase only changes the buttons here
        // when the view is created again.
        boolean isPurchased = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                .getBoolean("is_premium_purchased", false);

        // When true, the buttons become GONE, so they take no layout space, and the labels become
        // VISIBLE in their place. When false, nothing is changed and the visibility set in the
        // layout applies.
        if (isPurchased) {
            ((MaterialButton) binding.button1).setVisibility(View.GONE);
            ((MaterialButton) binding.button2).setVisibility(View.GONE);
            ((MaterialButton) binding.button3).setVisibility(View.GONE);
            ((MaterialButton) binding.button4).setVisibility(View.GONE);

            ((TextView) binding.label1).setVisibility(View.VISIBLE);
            ((TextView) binding.label2).setVisibility(View.VISIBLE);
            ((TextView) binding.label3).setVisibility(View.VISIBLE);
            ((TextView) binding.label4).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After this, binding is null, so onViewCreated must not run again until onCreateView has rebuilt it.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu lacks the item, and the next setVisible call then
        // throws a NullPointerException, which is caught. So if the privacy-policy item is
        // missing, the premium item is not made visible either.
        try {
            MenuItem item = menu.findItem(R.id.menu_privacy_policy);
            item.setVisible(false);
            MenuItem item2 = menu.findItem(R.id.menu_premium);
            item2.setVisible(true);
        } catch (Exception ignored) {
        }
    }
}
