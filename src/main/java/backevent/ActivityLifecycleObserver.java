package backevent;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Y_2;

// Lifecycle observer for the activity; kind selects the work done:
// 0 cancels pending input events on stop, 1 cleans up on destroy,
// 2 restores the view model store, any other value connects the back dispatcher on create.
public final class ActivityLifecycleObserver implements androidx.lifecycle.q_2 {
    public final LifecycleActivity activity;
    public final int kind;
    public ActivityLifecycleObserver(LifecycleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void b(androidx.lifecycle.s_2 source, androidx.lifecycle.m_2 event) {
        // Each case handles only its own event and ignores the others, except case 2, which runs
        // on any event.
        switch (this.kind) {
            case 0: {
                if (event == androidx.lifecycle.m_2.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null instead of creating the decor view when it does
                    // not exist yet.
                    View v = window != null ? window.peekDecorView() : null;
                    if (v != null) {
                        v.cancelPendingInputEvents();
                    }
                }
                return;
            }
            case 1: {
                if (event == androidx.lifecycle.m_2.ON_DESTROY) {
                    this.activity.contextHelper.context = null;
                    // During a configuration change the store is kept so view models survive into
                    // the new instance.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getViewModelStore().a();
                    }

                    FullyDrawnReporter reporter = this.activity.reportFullyDrawnExecutor;
                    Activity activity = reporter.activity;
                    // Stops the reporter from running or drawing after the activity is gone.
                    activity.getWindow().getDecorView().removeCallbacks(reporter);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                return;
            }
            case 2: {
                Y_2 viewModelStore = this.activity.viewModelStore;
                if (viewModelStore == null) {
                    // A store retained across a configuration change is preferred; a new one is
                    // made only when none was retained.
                    NonConfigurationInstances nc = (NonConfigurationInstances) this.activity.getLastNonConfigurationInstance();
                    if (nc != null) {
                        this.activity.viewModelStore = nc.viewModelStore;
                    }
                    if (this.activity.viewModelStore == null) {
                        this.activity.viewModelStore = new Y_2();
                    }
                }
                this.activity.lifecycleRegistry.f(this);
                return;
            }
            default:
                // Connect the back dispatcher to the platform dispatcher on API 33+
                if (event == androidx.lifecycle.m_2.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    BackPressedDispatcher dispatcher = this.activity.backPressedDispatcher;
                    OnBackInvokedDispatcher invoker = Api33Helper.getOnBackInvokedDispatcher((LifecycleActivity) source);
                    dispatcher.invoker = invoker;
                    dispatcher.updateBackInvokedCallback(dispatcher.backEnabled);
                }
                return;
        }
    }
}
