package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 0: cancel of the colour dialog (its button, back or a tap outside): closes the dialog and
 * finishes the activity without a result, so the caller gets no colour.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnCancelListener {

    public final Activity activity;

    public final int kind;

    public final AlertDialog dialog;

    public DialogClickListener(Activity activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
