/*
 * Reacts to lifecycle events of one ComponentActivity, with the kind fixed at construction
 * choosing a single behavior for each instance. Kinds 0, 1 and the default each act only on one
 * event type and otherwise return at once. Kind 2 acts on whatever event comes first. None of the
 * branches share state, and only kind 2 removes itself from the lifecycle.
 */
package backevent;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Lifecycle observer for the activity; kind selects the work done:
// 0 cancels pending input events on stop, 1 cleans up on destroy,
// 2 restores the view model store, any other value connects the back dispatcher on create.
public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * The activity whose window, view model store and back dispatchers the branches act on.
     */
    public final ComponentActivity activity;
    public final int kind;
    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null before the window has built its decor, and unlike
                    // getDecorView it does not create one just so input can be cancelled.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                return;
            }
            case 1: {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // A configuration change recreates the activity but keeps its view models, so
                    // the store is cleared only on a final destroy.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getViewModelStore().clear();
                    }
                }
                return;
            }
            case 2: {
                // Runs on whichever event arrives first, whatever its type, and then unregisters,
                // so this branch does its work once; the returned store itself is discarded.
                this.activity.getViewModelStore();
                this.activity.getLifecycle().removeObserver(this);
                return;
            }
            default:
                // Connect the back dispatcher to the platform dispatcher on API 33+
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    OnBackPressedDispatcher dispatcher = this.activity.getOnBackPressedDispatcher();
                    // The source is cast, so this branch needs the observed owner to be a
                    // ComponentActivity; SDK 33 is the level where the platform
                    // OnBackInvokedDispatcher exists.
                    OnBackInvokedDispatcher invoker = ((ComponentActivity) source).getOnBackInvokedDispatcher();
                    dispatcher.setOnBackInvokedDispatcher(invoker);
                }
                return;
        }
    }
}
