package app.gif.ui;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final GiphyDialogFragment fragment;

    public DialogShowListener(GiphyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GiphyDialogFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.dialogView;
        // A missing dialog view always ends in a throw.
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        // Height is read once the dialog shows; fullHeight keeps the full height, and the animator runs
        // down to a quarter, e.g. 800 px to 200 px.
        float height = view.getHeight();
        fragment.fullHeight = height;
        ValueAnimator animator = fragment.heightAnimator;
        float[] values = {height, height * 0.25f};
        animator.setFloatValues(values);
        animator.start();
    }
}
