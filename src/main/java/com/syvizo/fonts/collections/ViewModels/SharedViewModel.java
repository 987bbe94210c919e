package com.syvizo.fonts.collections.ViewModels;

import androidx.lifecycle.B_2;
import androidx.lifecycle.V_2;

/**
 * Holds no fields, so this view model carries no state.
 */
public final class SharedViewModel extends V_2 {

    public SharedViewModel() {
        // The created instances are not retained
        new B_2();
        new B_2();
    }



}
