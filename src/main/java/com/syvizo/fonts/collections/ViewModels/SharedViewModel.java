package com.syvizo.fonts.collections.ViewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds no fields, so this view model carries no state.
 */
public final class SharedViewModel extends ViewModel {

    public SharedViewModel() {
        // The created instances are not retained
        new MutableLiveData();
        new MutableLiveData();
    }



}
