/*
 * Click handler for the custom-theme editor; each instance's action picks its behaviour. Actions
 * 0, 1 and 2 mark one color slot as chosen in the shared ThemeState and open ColorPaletteActivity
 * for a result, with request codes 3, 2 and 1. Any other action saves. Once all three slots are
 * marked, it rejects colors already in ThemeState's lists, stores the colors in several preference
 * files, appends the theme to the view model and the shared drawable list, opens TestFragment and
 * clears the slot flags.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.syvizo.fonts.collections.Activities.ColorPaletteActivity;
import com.syvizo.fonts.collections.Activities.Fragments.CreateTheme;
import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;
import com.syvizo.fonts.collections.DataModels.DashboardData;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.ViewModels.ThemeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.text.ThemeState;
import app.themes.CustomThemeColors;

public final class ThemeActionListener implements View.OnClickListener {

    public final int action;

    public final CreateTheme fragment;

    public ThemeActionListener(CreateTheme fragment, int action) {

        this.action = action;

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        CreateTheme fragment = this.fragment;

        int action = this.action;

        switch (action) {

            case 0: {

                // The slot flag is set as the palette opens, before any color has come back.
                ThemeState.keyBackgroundColorSelected = true;

                // Request code 3 comes back with the activity result and tells this slot apart
                // from actions 1 and 2, which use codes 2 and 1.
                fragment.startActivityForResult(new Intent(fragment.getHostActivity(), ColorPaletteActivity.class), 3);

                break;

            }

            case 1: {

                ThemeState.keyColorSelected = true;

                fragment.startActivityForResult(new Intent(fragment.getHostActivity(), ColorPaletteActivity.class), 2);

                break;

            }

            case 2: {

                ThemeState.keyboardBackgroundColorSelected = true;

                fragment.startActivityForResult(new Intent(fragment.getHostActivity(), ColorPaletteActivity.class), 1);

                break;

            }

            default: {

                // A pending reset clears all three slot flags before the check below, so this
                // click reports a missing color instead of saving.
                if (ThemeState.resetSelection) {

                    ThemeState.keyboardBackgroundColorSelected = false;

                    ThemeState.keyColorSelected = false;

                    ThemeState.keyBackgroundColorSelected = false;

                    ThemeState.resetSelection = false;

                }

                // Saving needs all three slots. Otherwise the checks at the end of the method
                // report the first missing slot: keyboard background first, then key background,
                // then key color.
                if (ThemeState.keyboardBackgroundColorSelected && ThemeState.keyColorSelected && ThemeState.keyBackgroundColorSelected) {

                    int backgroundColor = ThemeState.backgroundColor;

                    int keyTextColor = ThemeState.keyTextColor;

                    int keyBackgroundColor = ThemeState.keyBackgroundColor;

                    ArrayList<Integer> backgroundColors = ThemeState.keyboardBackgroundColors;

                    // Each color is checked against its own list, and a match in any one list
                    // stops the save. A theme that repeats even one color from an earlier theme is
                    // therefore rejected; for example, a reused keyboard background color shows
                    // the first toast whatever the other two colors are.
                    if (backgroundColors.contains(Integer.valueOf(backgroundColor))) {

                        Toast.makeText(fragment.getHostContext(), "Keyboard background color is already added!", Toast.LENGTH_SHORT).show();

                        return;

                    }

                    ArrayList<Integer> keyBackgroundColors = ThemeState.keyBackgroundColors;

                    if (keyBackgroundColors.contains(Integer.valueOf(keyBackgroundColor))) {

                        Toast.makeText(fragment.getHostContext(), "Key text color is already added!", Toast.LENGTH_SHORT).show();

                        return;

                    }

                    if (ThemeState.keyTextColors.contains(Integer.valueOf(keyTextColor))) {

                        Toast.makeText(fragment.getHostContext(), "Keyboard whole background color is already added!", Toast.LENGTH_SHORT).show();

                        return;

                    }

                    if (backgroundColors.contains(Integer.valueOf(backgroundColor)) && keyBackgroundColors.contains(Integer.valueOf(keyBackgroundColor)) && ThemeState.keyTextColors.contains(Integer.valueOf(keyTextColor))) {

                        Toast.makeText(fragment.getHostContext(), "All selected colors are already added!", Toast.LENGTH_SHORT).show();

                        return;

                    }

                    // The same three colors go into the DashboardData item that is appended to the
                    // view model's list below.
                    DashboardData dashboardData = new DashboardData(backgroundColor, keyTextColor, keyBackgroundColor, false);

                    // KeyboardPreferences holds only the most recently saved theme's three colors,
                    // overwriting the previous ones. apply writes them in the background.
                    SharedPreferences.Editor editor = fragment.getHostContext().getSharedPreferences("KeyboardPreferences", Context.MODE_PRIVATE).edit();

                    editor.putInt("BACKGROUND_COLOR", backgroundColor);

                    editor.putInt("KEYTEXTCOLOR", keyTextColor);

                    editor.putInt("KEYBACKGROUNDCOLOR", keyBackgroundColor);

                    editor.apply();

                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("Saved colors - Background: ");

                    stringBuilder.append(backgroundColor);

                    stringBuilder.append(", KeyText: ");

                    stringBuilder.append(keyTextColor);

                    stringBuilder.append(", KeyBackground: ");

                    stringBuilder.append(keyBackgroundColor);

                    Log.d("DrawableUtils", stringBuilder.toString());

                    Context context = fragment.getHostContext();

                    // Everything below needs a host context: the view model updates, the shared
                    // lists, the list files and the navigation. Without one the save ends after
                    // the KeyboardPreferences write, and the slot flags stay set.
                    if (context != null) {

                        // The preview is wrapped for tinting and then tinted with the keyboard
                        // background color. If getDrawable returns null, that null is still
                        // appended to the drawable array and to ThemeState.drawables.
                        Drawable drawable = fragment.getHostContext().getDrawable(R.drawable.theme_preview_custom);

                        if (drawable != null) {

                            drawable = CustomThemeColors.wrapForTint(drawable);

                            drawable.setTint(backgroundColor);

                        }

                        MutableLiveData liveData = fragment.viewModel.dashboardItems;

                        // The current list is changed in place, saved through the view model and
                        // set again so that observers are notified. If the LiveData holds no list,
                        // the new item is not added there.
                        List list = (List) liveData.getValue();

                        if (list != null) {

                            list.add(dashboardData);

                            ThemeViewModel viewModel = fragment.viewModel;

                            viewModel.saveDashboardItems(list);

                            liveData.setValue(list);

                        }

                        liveData = fragment.viewModel.keyboardDrawables;

                        Drawable[] drawableArray = (Drawable[]) liveData.getValue();

                        if (drawableArray != null) {

                            // A new array one element longer is set, so observers get a new value:
                            // with 3 drawables the copy has 4, and the new drawable sits at index
                            // 3. A null array starts a one-element array instead.
                            Drawable[] newDrawableArray = new Drawable[drawableArray.length + 1];

                            System.arraycopy(drawableArray, 0, newDrawableArray, 0, drawableArray.length);

                            newDrawableArray[drawableArray.length] = drawable;

                            liveData.setValue(newDrawableArray);

                        } else {

                            liveData.setValue(new Drawable[]{drawable});

                        }

                        System.out.println(("newDrawableKK = " + drawable));

                        // The colors join the shared lists only after passing the duplicate
                        // checks, so a later save rejects them.
                        ThemeState.drawables.add(drawable);

                        backgroundColors.add(backgroundColor);

                        keyBackgroundColors.add(keyBackgroundColor);

                        ThemeState.keyTextColors.add(keyTextColor);

                        ArrayList<Integer> keyTextColors = ThemeState.keyTextColors;

                        String colorsSizeKey = "color_list_size";

                        SharedPreferences.Editor colorsEditor = context.getSharedPreferences("color_prefs", Context.MODE_PRIVATE).edit();

                        // Each list is written as color_0 to color_(n-1) plus a size key. With two
                        // colors that is color_0, color_1 and color_list_size set to 2. Keys
                        // beyond the new size are not removed.
                        for (int index = 0; index < keyTextColors.size(); ++index) {

                            colorsEditor.putInt("color_" + index, keyTextColors.get(index).intValue());

                        }

                        colorsEditor.putInt(colorsSizeKey, keyTextColors.size());

                        System.out.println(("Saving colors: " + keyTextColors));

                        colorsEditor.apply();

                        ArrayList<Integer> keyboardBackgroundColors = ThemeState.keyboardBackgroundColors;

                        String backgroundSizeKey = "keyboard_background_color_list_size";

                        // The keyboard background list uses its own file with the same key layout,
                        // so its color_i keys do not collide with those of the other lists.
                        SharedPreferences.Editor backgroundEditor = context.getSharedPreferences("keyboard_bcolor_prefs", Context.MODE_PRIVATE).edit();

                        for (int index = 0; index < keyboardBackgroundColors.size(); ++index) {

                            backgroundEditor.putInt("color_" + index, keyboardBackgroundColors.get(index).intValue());

                        }

                        backgroundEditor.putInt(backgroundSizeKey, keyboardBackgroundColors.size());

                        System.out.println(("Saving colors: " + keyboardBackgroundColors));

                        backgroundEditor.apply();

                        ArrayList<Integer> savedKeyBackgroundColors = ThemeState.keyBackgroundColors;

                        String textSizeKey = "text_color_list_size";

                        // This file stores the key background list, with text_color_list_size as
                        // its size key.
                        SharedPreferences.Editor textEditor = context.getSharedPreferences("text_color_prefs", Context.MODE_PRIVATE).edit();

                        for (int index = 0; index < savedKeyBackgroundColors.size(); ++index) {

                            textEditor.putInt("color_" + index, savedKeyBackgroundColors.get(index).intValue());

                        }

                        textEditor.putInt(textSizeKey, savedKeyBackgroundColors.size());

                        String logTag = "SharedPreferences";

                        StringBuilder message = new StringBuilder();

                        message.append("Saving colors: ");

                        message.append(savedKeyBackgroundColors);

                        Log.d(logTag, message.toString());

                        textEditor.apply();

                        TestFragment testFragment = new TestFragment();

                        FragmentManager fragmentManager = fragment.fragmentManager;

                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        // The new TestFragment replaces whatever dashboard_container holds. Adding
                        // the transaction to the back stack lets back return to this editor.
                        transaction.replace(R.id.dashboard_container, testFragment, null);

                        transaction.addToBackStack(null);

                        transaction.commit();

                        // The slot flags are cleared so the next theme needs three new picks;
                        // resetSelection is left as it is.
                        ThemeState.keyboardBackgroundColorSelected = false;

                        ThemeState.keyColorSelected = false;

                        ThemeState.keyBackgroundColorSelected = false;

                        return;

                    }

                    return;

                }

                // This point is reached only when a slot is missing, and only the first unselected
                // slot in this order gets its prompt.
                if (!ThemeState.keyboardBackgroundColorSelected) {

                    Toast.makeText(fragment.getHostContext(), "Please select keyboard background color", Toast.LENGTH_SHORT).show();

                    return;

                }

                if (!ThemeState.keyBackgroundColorSelected) {

                    Toast.makeText(fragment.getHostContext(), "Please select key background color", Toast.LENGTH_SHORT).show();

                    return;

                }

                if (ThemeState.keyColorSelected) {

                    return;

                }

                Toast.makeText(fragment.getHostContext(), "Please select key color", Toast.LENGTH_SHORT).show();

            }

        }

    }

}
