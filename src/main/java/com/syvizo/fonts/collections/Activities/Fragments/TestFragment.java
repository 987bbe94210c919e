/*
 * Shows a grid of theme previews and a dialog for applying or unlocking a theme. onCreateView
 * checks the required views, sets up a three-column grid with an ImageHolder adapter and restores
 * the saved selection. onViewCreated fills the static color lists in ThemeStore from
 * SharedPreferences and CustomThemeColors, builds the preview drawables, stores their count in
 * ThemeStatus.themeSize and creates one PreviewItem per fixed preview. A click on a PreviewItem
 * passes its position as the theme id to showThemeDialog, which loads the unlock flags that
 * onUnlockResult later updates and saves, so showThemeDialog must run first.
 */
package com.syvizo.fonts.collections.Activities.Fragments;

import app.compat.SettingsStore;

import store.ThemeStore;

import status.ThemeStatus;

import callbacks.UnlockCallback;
import callbacks.FragmentHost;

import dialogs.PromptDialog;

import adapters.ImageHolder;

import layouts.IncludedLayout;

import binding.TestBinding;

import ui.TestListObserver;
import ui.ImageTarget;
import ui.ThemeSelectListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.Theme.PreviewItem;
import com.syvizo.fonts.collections.ViewModels.ThemeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import app.themes.CustomThemeColors;

public class TestFragment extends Fragment implements View.OnClickListener, UnlockCallback {
    /**
     * Unlock flag per theme id, rebuilt from preferences on each showThemeDialog call; null until
     * the first dialog opens.
     */
    public ArrayList themeUnlocked;

    public Context appContext;

    /**
     * The 22 fixed previews; an index into this array is the theme id that onClick passes to
     * showThemeDialog.
     */
    public Drawable[] previewDrawables;
    public MaterialButton dialogButton;
    public RecyclerView recyclerView;
    public ImageHolder adapter;

    /**
     * One PreviewItem per fixed preview, in the same order as previewDrawables, so indexOf on a
     * clicked item gives the matching drawable index.
     */
    public final ArrayList<PreviewItem> previewItems = new ArrayList<>();
    /**
     * Holds the id restored in onCreateView; -1 means no saved theme.
     */
    public int currentThemeId = -1;
    public ThemeViewModel viewModel;

    public TestBinding binding;

    public SettingsStore prefsHelper;

    /**
     * Fixed previews followed by tinted custom previews; its size becomes ThemeStatus.themeSize in
     * onViewCreated.
     */
    public ArrayList themeDrawables = new ArrayList();

    /**
     * Per-instance guard so onResume shows the prompt at most once for this fragment, even across
     * several resumes.
     */
    public boolean promptShown = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.appContext = context;

        try {
            // fails silently when the host does not implement FragmentHost
            FragmentHost host = (FragmentHost) context;
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        String className = ThemeViewModel.class.getCanonicalName();
        if (className != null) {
            // The key matches the default key ViewModelProvider builds for a class, so this
            // returns the same activity-scoped ThemeViewModel that get(ThemeViewModel.class) on
            // this activity's provider would return.
            this.viewModel = new ViewModelProvider(requireActivity()).get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, ThemeViewModel.class);
            return;
        }
        // Reached only when getCanonicalName returns null.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_test, viewGroup, false);
        // missingId always holds the id being checked, so the exception at the end names the first
        // required view that is absent.
        int missingId = R.id.header_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
        if (linearLayout != null) {
            missingId = R.id.theme_grid_include;
            View included = ViewBindings.findChildViewById(inflate, missingId);
            if (included != null) {
                // The grid is looked up inside the included layout, not in the fragment root.
                RecyclerView themeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(included, R.id.theme_recycler_view);
                if (themeRecyclerView != null) {

                    RelativeLayout includedRoot = (RelativeLayout) included;
                    IncludedLayout includedLayout = new IncludedLayout(20);
                    // The keyboard field is only checked for presence; no reference to it is kept.
                    if (((TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.theme_try_keyboard)) != null) {
                        // Assumes the layout root is a RelativeLayout; any other root type throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) inflate;

                        this.binding = new TestBinding(root, includedLayout);
                        this.recyclerView = themeRecyclerView;
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
                        this.recyclerView.setLayoutManager(layoutManager);
                        ArrayList items = new ArrayList<>();
                        // The adapter starts with an empty item list and selectedId -1, meaning no
                        // theme is highlighted.
                        ImageHolder themeAdapter = new ImageHolder();
                        themeAdapter.selectedId = -1;
                        this.adapter = themeAdapter;
                        new HashSet();
                        themeAdapter.items = items;
                        this.recyclerView.setAdapter(themeAdapter);
                        // A saved id replaces the -1 default in both the field and the adapter;
                        // for example a stored 5 sets currentThemeId and selectedId to 5 and
                        // redraws the grid, while a missing key leaves both at -1.
                        int savedThemeId = requireContext().getSharedPreferences("ThemePreferences", Context.MODE_PRIVATE).getInt("CURRENT_THEME_ID", -1);
                        if (savedThemeId != -1) {
                            currentThemeId = savedThemeId;
                            ImageHolder adapter = this.adapter;
                            adapter.selectedId = savedThemeId;
                            adapter.notifyDataSetChanged();
                        }

                        Context context = requireContext();
                        // prefsHelper is created only here, so showThemeDialog and onUnlockResult
                        // can run only after the view has been created.
                        this.prefsHelper = new SettingsStore(context, 12);
                        System.out.println("ThemeIdJordanDadaNow" + savedThemeId);
                        ArrayList savedImages = ThemeStore.savedImages;
                        System.out.println("KKKbtk: " + savedImages);

                        // Appends every saved image to ThemeStore.selectedImages each time the
                        // view is created.
                        ThemeStore.selectedImages.addAll(savedImages);

                        return this.binding.root;
                    }
                    missingId = R.id.theme_try_keyboard;
                } else {
                    missingId = R.id.theme_recycler_view;
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        try {
            // A menu without this item makes findItem return null; the resulting exception is
            // printed and the menu is left as is.
            menu.findItem(R.id.menu_privacy_policy).setVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The prompt appears only while ThemeStatus.promptDone is false.
        if (ThemeStatus.promptDone.equals(false) && !this.promptShown) {
            new PromptDialog(requireActivity()).show();
            this.promptShown = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = getContext();
        // getContext is null when the fragment is not attached; then none of the lists or previews
        // are built.
        if (context == null) {
            System.out.println("Context is null, cannot proceed with color changes.");
            return;
        }
        // Both branches merge the loaded colors without duplicates, so repeating this adds nothing
        // already present. Only an empty list also calls CustomThemeColors.loadCustomThemes first.
        if (ThemeStore.fillColors.isEmpty()) {
            CustomThemeColors.loadCustomThemes(context);

            ArrayList loadedColors = CustomThemeColors.loadKeyboardBackgroundColors(context);

            for (Object color : (ArrayList<Integer>) loadedColors) {
                if (!ThemeStore.fillColors.contains((Integer) color)) {
                    ThemeStore.fillColors.add((Integer) color);
                }
            }
        } else {
            ArrayList loadedColors = CustomThemeColors.loadKeyboardBackgroundColors(context);

            for (Object color : (ArrayList<Integer>) loadedColors) {
                if (!ThemeStore.fillColors.contains((Integer) color)) {
                    ThemeStore.fillColors.add((Integer) color);
                }
            }
        }
        // Keyboard colors are read only when the shared list is empty: the stored size n selects
        // keys color_0 to color_{n-1}, and a missing key yields -1. For example size 2 with only
        // color_0 stored loads [color_0, -1]; equal values are added once.
        if (ThemeStore.keyboardColors.isEmpty()) {
            int defaultColor = -1;
            SharedPreferences preferences = context.getSharedPreferences("keyboard_bcolor_prefs", Context.MODE_PRIVATE);
            int colorCount = preferences.getInt("keyboard_background_color_list_size", 0); // 0 provides a default value
            ArrayList loadedColors = new ArrayList();
            for (int index = 0; index < colorCount; index++) {
                int color = preferences.getInt("color_" + index, defaultColor);
                loadedColors.add(Integer.valueOf(color));
                System.out.println("Loaded color: " + color);
            }
            for (Object color : (ArrayList<Integer>) loadedColors) {
                if (!ThemeStore.keyboardColors.contains((Integer) color)) {
                    ThemeStore.keyboardColors.add((Integer) color);
                }
            }
        }
        // Same pattern for keyBackgroundColors, from the separate text_color_prefs file, so its
        // color_i keys do not clash with those of keyboard_bcolor_prefs.
        if (ThemeStore.keyBackgroundColors.isEmpty()) {
            SharedPreferences sharedPrefs = context.getSharedPreferences("text_color_prefs", Context.MODE_PRIVATE);

            int size = sharedPrefs.getInt("text_color_list_size", 0);
            ArrayList newList = new ArrayList();
            for (int k = 0; k < size; k++) {
                int color = sharedPrefs.getInt("color_" + k, -1);
                newList.add(color);
                Log.d("SharedPreferences", "Loaded color Text: " + color);
            }
            for (Object textColor : (ArrayList<Integer>) newList) {
                if (!ThemeStore.keyBackgroundColors.contains((Integer) textColor)) {
                    ThemeStore.keyBackgroundColors.add((Integer) textColor);
                }
            }
        }
        // The order of this array fixes the theme ids 0 to 21 used by onClick and showThemeDialog.
        this.previewDrawables = new Drawable[]{context.getDrawable(R.drawable.theme_preview_00), context.getDrawable(R.drawable.theme_preview_01),
                context.getDrawable(R.drawable.theme_preview_02), context.getDrawable(R.drawable.theme_preview_03), context.getDrawable(R.drawable.theme_preview_04),
                context.getDrawable(R.drawable.theme_preview_05), context.getDrawable(R.drawable.theme_preview_06), context.getDrawable(R.drawable.theme_preview_07),
                context.getDrawable(R.drawable.theme_preview_08), context.getDrawable(R.drawable.theme_preview_09), context.getDrawable(R.drawable.theme_preview_10),
                context.getDrawable(R.drawable.theme_preview_11), context.getDrawable(R.drawable.theme_preview_12), context.getDrawable(R.drawable.theme_preview_13),
                context.getDrawable(R.drawable.theme_preview_14), context.getDrawable(R.drawable.theme_preview_15), context.getDrawable(R.drawable.theme_preview_16),
                context.getDrawable(R.drawable.theme_preview_17), context.getDrawable(R.drawable.theme_preview_18), context.getDrawable(R.drawable.theme_preview_19),
                context.getDrawable(R.drawable.theme_preview_20), context.getDrawable(R.drawable.theme_preview_21)};

        // Copying into a new ArrayList lets custom previews be appended without touching
        // previewDrawables.
        themeDrawables = new ArrayList<>(Arrays.asList(previewDrawables));
        ArrayList galleryImages = ThemeStore.galleryImages;
        System.out.println("ImageGalleryChoosen: false");
        int themeCount;
        int galleryCount;
        // With no gallery images, one tinted custom preview is added per fill color, even when
        // getDrawable returns null, and themeCount takes the total; for example 3 fill colors give
        // 22 + 3 = 25.
        if (ThemeStore.galleryImages.isEmpty()) {
            ThemeStatus.galleryEmpty = true;
            ArrayList<Integer> fillColors = ThemeStore.fillColors;
            if (fillColors != null) {
                for (Integer color : fillColors) {
                    int tint = color;
                    Drawable drawable = context.getDrawable(R.drawable.theme_preview_custom);
                    if (drawable != null) {
                        drawable = CustomThemeColors.wrapForTint(drawable);
                        drawable.setTint(tint);
                    }
                    themeDrawables.add(drawable);
                }
            }
            themeCount = themeDrawables.size();
            System.out.println("SexyPTK: " + themeDrawables.size());
            galleryCount = 0;
        } else {
            // With gallery images, only non-null tinted previews are added and galleryCount takes
            // the total, while themeCount stays 0.
            ThemeStatus.galleryChosen = true;
            System.out.println("SexyPD: " + ThemeStore.fillColors.size());
            for (int index = 0; index < ThemeStore.fillColors.size(); index++) {
                int fillColor = (Integer) ThemeStore.fillColors.get(index);
                Drawable tinted = context.getDrawable(R.drawable.theme_preview_custom);
                if (tinted != null) {
                    tinted = CustomThemeColors.wrapForTint(tinted);
                    tinted.setTint(fillColor);
                }
                if (tinted != null) {
                    themeDrawables.add(tinted);
                }
                System.out.println("SexyPK: " + themeDrawables.size());
            }
            galleryCount = themeDrawables.size();
            System.out.println("SexyPK: " + themeDrawables.size());
            themeCount = 0;
        }
        // galleryEmpty is tested first and cleared here, so it is set only for the pass that made
        // it; galleryChosen is not cleared by this code, so it stays set once the gallery branch
        // has run.
        if (ThemeStatus.galleryEmpty) {
            ThemeStatus.themeSize = themeCount;
            System.out.println("ThemeSizeE: " + ThemeStatus.themeSize);
            ThemeStatus.galleryEmpty = false;
        } else if (ThemeStatus.galleryChosen) {
            ThemeStatus.themeSize = galleryCount;
            System.out.println("ThemeSizeT: " + ThemeStatus.themeSize);
        }
        // Bound to the view lifecycle, so the observer is removed with the view and a recreated
        // view registers a fresh one.
        viewModel.dashboardItems.observe(getViewLifecycleOwner(), new TestListObserver(this));
        ArrayList items = this.previewItems;
        AnimationUtils.makeInAnimation(context, true).setDuration(300L);
        // Clearing first keeps a recreated view from duplicating items; only the 22 fixed previews
        // become PreviewItems, not the tinted ones in themeDrawables.
        items.clear();
        Drawable[] drawables = this.previewDrawables;
        if (drawables != null) {

            for (Drawable previewDrawable : drawables) {
                PreviewItem previewItem = new PreviewItem(requireContext(), null);
                previewItem.setPrevBgD(previewDrawable);
                items.add(previewItem);
            }
        } else {
            Log.e("populateThemeItemsList", "preview_drawables is null");
        }

        // The adapter is redrawn and then given an ImageTarget tied to this fragment.
        this.adapter.notifyDataSetChanged();
        this.adapter.imageTarget = new ImageTarget(this, 0);
    }

    /**
     * 100 marks a failed unlock and only shows the failure toast; any other value is a theme id
     * whose flag is set to true and saved.
     */
    @Override
    public final void onUnlockResult(int themeId) {
        Context context;
        int messageId;
        // Any value other than 100 is used as an index into themeUnlocked. showThemeDialog must
        // already have filled themeUnlocked and dialogButton, and the list must be longer than
        // themeId, or set() throws.
        if (themeId != 100) {
            // The text and icon set here are replaced before returning, so the button ends with
            // text R.string.theme_apply and no icon.
            this.dialogButton.setIcon(this.appContext.getDrawable(R.drawable.theme_unlock_icon));
            this.dialogButton.setText(R.string.theme_unlocking);
            this.themeUnlocked.set(themeId, true);
            // The whole list is saved, so flags for other themes keep the values read when the
            // dialog last opened.
            this.prefsHelper.saveUnlocks(this.themeUnlocked);
            this.dialogButton.setText(R.string.theme_apply);
            this.dialogButton.setIcon(null);
            context = this.appContext;
            messageId = R.string.theme_unlocked;
        } else {
            context = this.appContext;
            messageId = R.string.theme_unlock_failed;
        }
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and shows the preview dialog with the given drawable, then disables the apply button
     * for the current theme and reloads the unlock flags before attaching the click listener.
     */
    public final void showThemeDialog(int themeId, Drawable drawable) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.appContext);
        LayoutInflater dialogInflater = getLayoutInflater();
        View inflate = dialogInflater.inflate(R.layout.theme_dialog, null);
        this.dialogButton = (MaterialButton) inflate.findViewById(R.id.theme_dialog_apply);
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.theme_dialog_second);
        TextView textView = (TextView) inflate.findViewById(R.id.theme_dialog_title);
        EditText editText = (EditText) inflate.findViewById(R.id.theme_dialog_try);
        ((AppCompatImageView) inflate.findViewById(R.id.theme_dialog_preview)).setImageDrawable(drawable);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.show();
        // the theme that is already applied cannot be chosen again
        int currentThemeId = this.prefsHelper.getInt("current_theme_id");
        // The current id is read through prefsHelper, not from the ThemePreferences file read in
        // onCreateView.
        if (themeId == currentThemeId) {
            this.dialogButton.setEnabled(false);
            this.dialogButton.setText(R.string.theme_applied);
        }
        // unlock flags are stored as one string joined by a separator
        // Flag i is the unlock state of theme i. Only the exact token "true" counts as unlocked;
        // any other token reads as locked.
        ArrayList unlockTokens =
                new ArrayList(
                        Arrays.asList(
                                TextUtils.split(
                                        prefsHelper.prefs
                                                .getString("theme_unlock", ""), "\u201a\u2017\u201a")));
        // For example a stored value with the tokens true and false gives [TRUE, FALSE]; an empty
        // stored value gives an empty list because TextUtils.split returns an empty array for
        // empty text.
        ArrayList unlockFlags = new ArrayList();
        Iterator it = unlockTokens.iterator();
        while (it.hasNext()) {
            unlockFlags.add(((String) it.next()).equals("true") ? Boolean.TRUE : Boolean.FALSE);
        }
        // Replaced on each call, so onUnlockResult always works on the flags of the most recently
        // opened dialog.
        this.themeUnlocked = unlockFlags;
        int integer = themeId;
        // The listener receives this fragment, the theme id and the dialog.
        this.dialogButton.setOnClickListener(new ThemeSelectListener(this, integer, dialog));
    }

    @Override
    public final void onClick(View view) {
        // Assumes every click comes from a PreviewItem; a view not in previewItems gives position
        // -1, and the array access throws, which the catch prints.
        PreviewItem previewItem = (PreviewItem) view;
        int position = this.previewItems.indexOf(previewItem);
        System.out.println("positionToCheckJordan: " + position);
        try {
            // Positions run 0 to 21 because previewItems was built from previewDrawables.
            Drawable drawable = this.previewDrawables[position];
            if (drawable != null) {
                showThemeDialog(position, drawable);
            } else {
                System.out.println("Drawable is null at position: " + position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
