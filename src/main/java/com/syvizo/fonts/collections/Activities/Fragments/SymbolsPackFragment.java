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

import androidx.fragment.app.Fragment;

/**
 * Shows six symbol sets. Each is the first 31 entries of a string array joined by spaces, followed
 * by a shared suffix. The unlock buttons are replaced by labels once a premium flag is set.
 */
public class SymbolsPackFragment extends Fragment {
    public SymbolsPackBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            SettingsListener listener = (SettingsListener) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An exception from i0 is ignored so that creation continues.
        try {
            setHasOptionsMenu(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and returned, not added to container here.
        View view = inflater.inflate(2131558477, container, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362012;
        TextView textView1 = (TextView) t2.b_2.g(view, 2131362012);
        if (textView1 != null) {
            missingId = 2131362470;
            MaterialButton button1 = (MaterialButton) t2.b_2.g(view, 2131362470);
            if (button1 != null) {
                missingId = 2131362471;
                TextView textView2 = (TextView) t2.b_2.g(view, 2131362471);
                if (textView2 != null) {
                    missingId = 2131362483;
                    MaterialButton button2 = (MaterialButton) t2.b_2.g(view, 2131362483);
                    if (button2 != null) {
                        missingId = 2131362493;
                        MaterialButton button3 = (MaterialButton) t2.b_2.g(view, 2131362493);
                        if (button3 != null) {
                            missingId = 2131362494;
                            TextView textView3 = (TextView) t2.b_2.g(view, 2131362494);
                            if (textView3 != null) {
                                missingId = 2131362495;
                                TextView textView4 = (TextView) t2.b_2.g(view, 2131362495);
                                if (textView4 != null) {
                                    missingId = 2131362496;
                                    MaterialButton button4 = (MaterialButton) t2.b_2.g(view, 2131362496);
                                    if (button4 != null) {
                                        missingId = 2131362497;
                                        TextView textView5 = (TextView) t2.b_2.g(view, 2131362497);
                                        if (textView5 != null) {
                                            missingId = 2131362524;
                                            TextView textView6 = (TextView) t2.b_2.g(view, 2131362524);
                                            if (textView6 != null) {
                                                missingId = 2131362527;
                                                if ((MaterialCardView) t2.b_2.g(view, 2131362527) != null) {
                                                    missingId = 2131362528;
                                                    TextView textView7 = (TextView) t2.b_2.g(view, 2131362528);
                                                    if (textView7 != null) {
                                                        missingId = 2131362529;
                                                        TextView textView8 = (TextView) t2.b_2.g(view, 2131362529);
                                                        if (textView8 != null) {
                                                            missingId = 2131362530;
                                                            TextView textView9 = (TextView) t2.b_2.g(view, 2131362530);
                                                            if (textView9 != null) {
                                                                missingId = 2131362531;
                                                                if ((MaterialCardView) t2.b_2.g(view, 2131362531)
                                                                        != null) {
                                                                    missingId = 2131362532;
                                                                    if ((MaterialCardView) t2.b_2.g(view, 2131362532)
                                                                            != null) {
                                                                        missingId = 2131362533;
                                                                        if ((MaterialCardView) t2.b_2.g(view,
                                                                                2131362533) != null) {
                                                                            missingId = 2131362534;
                                                                            TextView textView10 = (TextView) t2.b_2.g(view,
                                                                                    2131362534);
                                                                            if (textView10 != null) {
                                                                                // The layout root must be a ScrollView. The four
                                                                                // card views are checked for presence but not kept
                                                                                // in the binding.
                                                                                ScrollView root = (ScrollView) view;
                                                                                binding = new SymbolsPackBinding(root,
                                                                                        textView1, button1, textView2,
                                                                                        button2, button3, textView3,
                                                                                        textView4, button4, textView5,
                                                                                        textView6, textView7, textView8,
                                                                                        textView9, textView10);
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
        // missingId holds the id of the first lookup that returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Entries 0 to 30 of each array are read below. An array with fewer than 31 entries throws
        // ArrayIndexOutOfBoundsException, and any entries past 31 are not shown.
        String[] set1 = getResources().getStringArray(2130903043);
        String[] set2 = getResources().getStringArray(2130903044);
        String[] set3 = getResources().getStringArray(2130903045);
        String[] set4 = getResources().getStringArray(2130903048);
        String[] set5 = getResources().getStringArray(2130903049);
        String[] set6 = getResources().getStringArray(2130903050);

        StringBuilder textOne = new StringBuilder();
        StringBuilder textTwo = new StringBuilder();
        StringBuilder textThree = new StringBuilder();
        StringBuilder textFour = new StringBuilder();
        StringBuilder textFive = new StringBuilder();
        StringBuilder textSix = new StringBuilder();

        // Every entry is followed by one space, so the suffix comes right after a space. For
        // example, entries "a" and "b" give "a b " before the suffix.
        for (int i = 0; i < 31; i++) {
            textOne.append(set1[i]).append(" ");
            textTwo.append(set2[i]).append(" ");
            textThree.append(set3[i]).append(" ");
            textFour.append(set4[i]).append(" ");
            textFive.append(set5[i]).append(" ");
            textSix.append(set6[i]).append(" ");
        }

        // All six texts end with the same string resource.
        textOne.append(getResources().getString(2132017183));
        textTwo.append(getResources().getString(2132017183));
        textThree.append(getResources().getString(2132017183));
        textFour.append(getResources().getString(2132017183));
        textFive.append(getResources().getString(2132017183));
        textSix.append(getResources().getString(2132017183));

        ((TextView) binding.text1).setText(textOne.toString());
        ((TextView) binding.text2).setText(textTwo.toString());
        ((TextView) binding.text3).setText(textThree.toString());
        ((TextView) binding.text4).setText(textFour.toString());
        ((TextView) binding.text5).setText(textFive.toString());
        ((TextView) binding.text6).setText(textSix.toString());

        ((MaterialButton) binding.button1).setOnClickListener(new GiphyViewActions(this, 7));
        ((MaterialButton) binding.button2).setOnClickListener(new GiphyViewActions(this, 7));
        ((MaterialButton) binding.button3).setOnClickListener(new GiphyViewActions(this, 7));
        ((MaterialButton) binding.button4).setOnClickListener(new GiphyViewActions(this, 7));

        // The premium flag comes from the shared preferences file named by J0_2.a(context), opened
        // with mode 0 (MODE_PRIVATE). A missing key counts as not purchased.
        Context context = requireActivity();
        boolean isPurchased = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                .getBoolean("is_premium_purchased", false);

        // When the flag is set, the four buttons are hidden and the four labels shown. When it is
        // not set, nothing changes here, so the layout's own visibility applies.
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

        // After this, binding is null, so X must not run again until L has rebuilt it.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // If an id is not in the menu, findItem returns null and the resulting
        // NullPointerException is ignored. When the first item is missing, the second one is left
        // unchanged as well.
        try {
            MenuItem item = menu.findItem(2131362377);
            item.setVisible(false);
            MenuItem item2 = menu.findItem(2131362385);
            item2.setVisible(true);
        } catch (Exception ignored) {
        }
    }
}
