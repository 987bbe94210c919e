package com.syvizo.fonts.collections.ViewModels;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.syvizo.fonts.collections.DataModels.DashboardData;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme grid's cells, one DashboardData per theme id: the 22 presets, then the custom themes in
 * the order they were created. The list is kept as JSON in the preferences.
 */
public final class ThemeViewModel extends AndroidViewModel {

    /** Preview drawables of the preset themes; the index is the theme id. */
    private static final int[] PRESET_PREVIEWS = {2131231087, 2131231067, 2131231085, 2131231082,
            2131231090, 2131231083, 2131231078, 2131231066, 2131231068, 2131231084, 2131231080,
            2131231081, 2131231069, 2131231079, 2131231070, 2131231071, 2131231089, 2131231088,
            2131231072, 2131231073, 2131231076, 2131231074};

    private static final String KEY_ITEMS = "dashboard_items";

    public final MutableLiveData<List<DashboardData>> dashboardItems = new MutableLiveData<>();

    /** Previews of the custom themes created while the app runs. */
    public final MutableLiveData<Drawable[]> keyboardDrawables = new MutableLiveData<>();

    private final SharedPreferences prefs;

    public ThemeViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("ThemeViewModel", 0);
        ArrayList<DashboardData> items = new Gson().fromJson(prefs.getString(KEY_ITEMS, null), new SharedViewModel$1().getType());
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
