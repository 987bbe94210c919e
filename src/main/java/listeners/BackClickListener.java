/*
 * Finishes the given activity on click when kind is 0; any other kind leaves the click without
 * effect.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen: kind 0 closes the activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
        }
    }
}
