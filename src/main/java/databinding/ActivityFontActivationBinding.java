package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * The views of activity_font_activation that FontActivation keeps: the root, the Activate button,
 * the progress bar and the overlay.
 */
public final class ActivityFontActivationBinding {
    public final RelativeLayout rootView;
    public final Button activateButton;
    public final ProgressBar loadingView;
    public final View overlayView;

    public ActivityFontActivationBinding(RelativeLayout rootView, Button activateButton, ProgressBar loadingView, View overlayView) {
        this.rootView = rootView;
        this.activateButton = activateButton;
        this.loadingView = loadingView;
        this.overlayView = overlayView;
    }
}
