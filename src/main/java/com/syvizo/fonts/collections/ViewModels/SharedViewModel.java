/*
 * A view model with no fields; the nested token records a generic list type for Gson.
 */
package com.syvizo.fonts.collections.ViewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.syvizo.fonts.collections.DataModels.DashboardData;

import java.util.ArrayList;

public final class SharedViewModel extends ViewModel {

    public SharedViewModel() {
        // The created instances are not retained
        new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * Subclassing TypeToken keeps ArrayList<DashboardData> in the generic signature, where Gson
     * can read it despite erasure.
     */
    static class DashboardItemsType extends TypeToken<ArrayList<DashboardData>> {
        public DashboardItemsType() {
        }
    }

}
