/*
 * Builds a titleless dialog with a transparent window from exit_rateus_dialog and finds its close
 * and rate buttons in create; show then wires those buttons and displays the dialog, so create
 * must come first. Close dismisses the dialog and finishes the activity. Rate opens this app's
 * store page by package name and only dismisses the dialog, leaving the activity running.
 */
package ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;

import com.syvizo.fonts.collections.R;

/**
 * Exit dialog asking for a rating. Close finishes the activity; rate opens this app's store page.
 */
public final class ExitAppWithRateUsDialog {
    public Activity context;
    public Dialog dialog;
    public Button closeButton;
    public Button rateUsButton;

    public static ExitAppWithRateUsDialog create(Activity activity) {
        ExitAppWithRateUsDialog exitAppWithRateUsDialog = new ExitAppWithRateUsDialog();
        exitAppWithRateUsDialog.context = activity;
        exitAppWithRateUsDialog.dialog = new Dialog(activity);
        Dialog dialog = exitAppWithRateUsDialog.dialog;
        // Has to come before setContentView, which follows below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = exitAppWithRateUsDialog.dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        exitAppWithRateUsDialog.dialog.setContentView(R.layout.exit_rateus_dialog);
        // Both lookups run after setContentView, since before it the dialog has no views to find.
        exitAppWithRateUsDialog.closeButton = (Button) exitAppWithRateUsDialog.dialog.findViewById(R.id.btn_close);
        exitAppWithRateUsDialog.rateUsButton = (Button) exitAppWithRateUsDialog.dialog.findViewById(R.id.btn_RateUs);
        return exitAppWithRateUsDialog;
    }

    public void show() {
        this.closeButton.setOnClickListener(v -> {
            this.dialog.dismiss();
            this.context.finish();
        });
        this.rateUsButton.setOnClickListener(v -> {
            String id = this.context.getPackageName();
            try {
                // Tries the market scheme first; if no installed app handles it, the
                // ActivityNotFoundException leads to the same page on the web address, with the
                // same package id appended.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
            // Dismisses the dialog only after the store page is started, by either address.
            this.dialog.dismiss();
        });
        this.dialog.show();
    }
}
