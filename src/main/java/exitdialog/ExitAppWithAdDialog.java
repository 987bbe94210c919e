/*
 * Builds an untitled, frameless dialog from dialog_exit_app_with_ad through the static create
 * factory, which fills every public field. show then wires the close button and displays the
 * dialog. create must come first, because show reads dialog and closeButton.
 */
package exitdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.syvizo.fonts.collections.R;

/**
 * Exit dialog with an ad slot (a plain placeholder: ads show nothing). Close finishes the activity.
 */
public final class ExitAppWithAdDialog {
    /**
     * The activity that the close button finishes once the dialog is dismissed.
     */
    public Activity context;
    public Dialog dialog;
    public Button closeButton;
    public ImageView adImage;

    public static ExitAppWithAdDialog create(Activity activity) {
        ExitAppWithAdDialog exitAppWithAdDialog = new ExitAppWithAdDialog();
        exitAppWithAdDialog.context = activity;
        exitAppWithAdDialog.dialog = new Dialog(activity);
        Dialog dialog = exitAppWithAdDialog.dialog;
        // The no-title feature must be requested before setContentView,
        // or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = exitAppWithAdDialog.dialog.getWindow();
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        exitAppWithAdDialog.dialog.setContentView(R.layout.dialog_exit_app_with_ad);
        exitAppWithAdDialog.closeButton = (Button) exitAppWithAdDialog.dialog.findViewById(R.id.btn_close);
        exitAppWithAdDialog.adImage = (ImageView) exitAppWithAdDialog.dialog.findViewById(R.id.btn_AdImage);
        return exitAppWithAdDialog;
    }

    public void show() {
        this.closeButton.setOnClickListener(v -> {
            // Dismissing before finish closes the dialog while its owning activity still exists.
            this.dialog.dismiss();
            this.context.finish();
        });
        this.dialog.show();
    }
}
