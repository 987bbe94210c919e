package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.fonts.FontItem;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the keyboard and its screens, kept in the default SharedPreferences. A missing int
 * reads 0 and a missing boolean false. Lists of flags are stored as one string joined by
 * "\u201a\u2017\u201a"; the font list is stored as JSON.
 */
public final class SettingsStore {

    public static final String LIST_SEPARATOR = "\u201a\u2017\u201a";

    public final SharedPreferences prefs;

    public SettingsStore(Context context, int kind) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The saved font order. Until the keyboard's first start saves it, the order that start will
     * save: the font names with their positions as ids.
     */
    public ArrayList<FontItem> getFontList() {
        String json = prefs.getString("font_list", null);
        if (json != null) return new Gson().fromJson(json, new TypeToken<ArrayList<FontItem>>() { }.getType());
        ArrayList<FontItem> fonts = new ArrayList<>();
        String[] names = CommonUtils.getFontNames();
        for (int id = 0; id < names.length; id++) fonts.add(new FontItem(names[id], id));
        return fonts;
    }

    public boolean hasFontList() {
        return prefs.contains("font_list");
    }

    public void saveFontList(ArrayList<FontItem> fonts) {
        prefs.edit().putString("font_list", new Gson().toJson(fonts)).apply();
    }

    /**
     * Unlock flag i belongs to theme i; only the token "true" reads as unlocked.
     */
    public void saveUnlocks(List<Boolean> unlocks) {
        prefs.edit().putString("theme_unlock", TextUtils.join(LIST_SEPARATOR, unlocks)).apply();
    }

    /**
     * The settings hub's eight item flags, kept apart from the themes' unlock flags.
     */
    public void putBooleanList(List<Boolean> items) {
        prefs.edit().putString("settings_items", TextUtils.join(LIST_SEPARATOR, items)).apply();
    }
}
