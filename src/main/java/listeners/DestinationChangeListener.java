package listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.syvizo.fonts.collections.Activities.KeyboardActivity;

/**
 * Closes the soft keyboard when the settings host moves to another screen, so that a text field
 * left focused on the previous screen does not keep it over the new one.
 */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final KeyboardActivity activity;

    public DestinationChangeListener(KeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        View focus = this.activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
