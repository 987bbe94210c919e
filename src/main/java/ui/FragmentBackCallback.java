/*
 * Back-press callback whose mode picks one of three behaviours. Mode 0 finishes the settings
 * fragment's activity, mode 1 pops a FragmentManager back stack, and any other mode pops the
 * current NavController destination. The mode fixes the type that target must have, and
 * handleOnBackPressed casts target to that type. The SettingsFragment constructor registers the
 * callback enabled; the generic constructor starts it disabled, so it handles nothing until it is
 * enabled.
 */
package ui;

import android.app.Activity;

import com.syvizo.fonts.collections.Activities.Fragments.SettingsFragment;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class FragmentBackCallback extends OnBackPressedCallback {

    public final int mode;

    public final Object target;

    public FragmentBackCallback(SettingsFragment settingsFragment) {

        super(true);

        this.mode = 0;

        this.target = settingsFragment;

    }

    @Override
    public final void handleOnBackPressed() {

        switch (this.mode) {

            case 0: {

                Object fragment = this.target;

                // The listener is cast to KeyboardActivity outside the try; only an exception
                // thrown by finish is swallowed.
                Activity activity = (KeyboardActivity) ((SettingsFragment) fragment).listener;

                try {

                    activity.finish();

                    return;

                } catch (Exception e) {

                    return;

                }

            }

            case 1: {

                FragmentManager fragmentManager = (FragmentManager) this.target;

                // Pending transactions run first, so the pop and the enabled check act on the
                // current state of the stack.
                fragmentManager.executePendingTransactions();

                // While the callback is enabled it pops one entry itself; otherwise the press is
                // handed on to the host's own back dispatcher.
                if (isEnabled()) {

                    fragmentManager.popBackStackImmediate();

                    return;

                }

                ((OnBackPressedDispatcherOwner) fragmentManager.getHost().onGetHost()).getOnBackPressedDispatcher().onBackPressed();

                return;

            }

            default: {

                NavController controller = (NavController) this.target;

                if (controller.getCurrentBackStackEntry() != null) {

                    NavDestination destination = null;

                    NavBackStackEntry entry = controller.getCurrentBackStackEntry();

                    if (entry != null) {

                        destination = entry.getDestination();

                    }

                    // With inclusive set to true the current destination itself is removed, and
                    // its state is not saved. With no current entry nothing happens.
                    controller.popBackStack(destination.getId(), true, false);

                }

            }

        }

    }

    public FragmentBackCallback(Object target, int mode) {

        super(false);

        this.mode = mode;

        this.target = target;

    }

}
