package ui;

import android.app.Activity;

import com.syvizo.fonts.collections.Activities.Fragments.SettingsFragment;
import com.syvizo.fonts.collections.Activities.KeyboardActivity;

import app.keyboard.FragmentStack;

import backevent.BackPressCallback;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavDestination;

public final class FragmentBackCallback extends BackPressCallback {

    public final int mode;

    public final Object target;

    /**
     * This constructor enables the callback at once and fixes mode 0. The other constructor starts
     * it disabled.
     */
    public FragmentBackCallback(SettingsFragment settingsFragment) {

        super(true);

        this.mode = 0;

        this.target = settingsFragment;

    }

    @Override
    public final void handleBackPressed() {

        switch (this.mode) {

            case 0: {

                Object object = this.target;

                Activity lanActivity = (KeyboardActivity) ((SettingsFragment) object).listener;

                try {

                    // Any exception from finish() is ignored.
                    lanActivity.finish();

                    return;

                } catch (Exception e) {

                    return;

                }

            }

            case 1: {

                FragmentStack lang = (FragmentStack) this.target;

                // Pending actions run first, so the enabled check and the pop see the current back
                // stack.
                lang.execPendingActions(true);

                // If the stack's own callback is enabled, the stack pops itself. Otherwise the
                // press goes on to the back dispatcher.
                if (lang.backPressedCallback.enabled) {

                    lang.popBackStackImmediate();

                    return;

                }

                lang.backDispatcher.onBackPressed();

                return;

            }

            default: {

                NavController controller = (NavController) this.target;

                // With an empty back queue the press does nothing.
                if (!controller.backQueue.isEmpty()) {

                    NavDestination destination = null;

                    NavBackStackEntry entry = (NavBackStackEntry) controller.backQueue.lastOrNull();

                    if (entry != null) {

                        destination = entry.destination;

                    }

                    boolean popped = controller.popBackStackInternal(destination.id, true, false);

                    // Listeners are told only when a pop actually happened.
                    if (popped) {

                        controller.dispatchOnDestinationChanged();

                    }

                }

            }

        }

    }

    public FragmentBackCallback(Object object, int n) {

        super(false);

        this.mode = n;

        this.target = object;

    }

}
