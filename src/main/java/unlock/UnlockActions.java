package unlock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;

/**
 * Unlock button of the keyboard: opens the premium purchase screen. NEW_TASK is needed because
 * the keyboard's context is not an activity.
 */
public final class UnlockActions implements View.OnClickListener {

    public final Context context;

    public UnlockActions(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, IAPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
