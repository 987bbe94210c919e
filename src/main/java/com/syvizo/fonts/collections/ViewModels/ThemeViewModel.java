package com.syvizo.fonts.collections.ViewModels;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.syvizo.fonts.collections.DataModels.DashboardData;
import com.syvizo.fonts.collections.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme grid's cells, one DashboardData per theme id: the 22 presets, then the custom themes in
 * the order they were created. The list is kept as JSON in the preferences.
 */
public final class ThemeViewModel extends AndroidViewModel {

    /** Preview drawables of the preset themes; the index is the theme id. */
    private static final int[] PRESET_PREVIEWS = {R.drawable.theme_preview_00, R.drawable.theme_preview_01, R.drawable.theme_preview_02, R.drawable.theme_preview_03,
            R.drawable.theme_preview_04, R.drawable.theme_preview_05, R.drawable.theme_preview_06, R.drawable.theme_preview_07, R.drawable.theme_preview_08, R.drawable.theme_preview_09, R.drawable.theme_preview_10,
            R.drawable.theme_preview_11, R.drawable.theme_preview_12, R.drawable.theme_preview_13, R.drawable.theme_preview_14, R.drawable.theme_preview_15, R.drawable.theme_preview_16, R.drawable.theme_preview_17,
            R.drawable.theme_preview_18, R.drawable.theme_preview_19, R.drawable.theme_preview_20, R.drawable.theme_preview_21};

    private static final String KEY_ITEMS = "dashboard_items";

    public final MutableLiveData<List<DashboardData>> dashboardItems = new MutableLiveData<>();

    /** Previews of the custom themes created while the app runs. */
    public final MutableLiveData<Drawable[]> keyboardDrawables = new MutableLiveData<>();

    private final SharedPreferences prefs;

    public ThemeViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("ThemeViewModel", Context.MODE_PRIVATE);
        ArrayList<DashboardData> items = new Gson().fromJson(prefs.getString(KEY_ITEMS, null), new SharedViewModel.DashboardItemsType().getType());
        if (items == null) {
            items = new ArrayList<>();
            for (int preview : PRESET_PREVIEWS) {
                items.add(new DashboardData(0, preview, 0, true));
            }
        }
        dashboardItems.setValue(items);
    }

    public void saveDashboardItems(List<DashboardData> items) {
        prefs.edit().putString(KEY_ITEMS, new Gson().toJson(items)).apply();
    }
}
