package com.syvizo.fonts.collections.ViewModels;

import com.google.gson.reflect.TypeToken;
import com.syvizo.fonts.collections.DataModels.DashboardData;

import java.util.ArrayList;

/**
 * Subclass of TypeToken so Gson keeps the generic type ArrayList<DashboardData>, which erasure
 * would otherwise lose.
 */
class SharedViewModel$1 extends TypeToken<ArrayList<DashboardData>> {
    public SharedViewModel$1() {
    }
}
