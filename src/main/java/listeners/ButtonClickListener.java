package listeners;

import android.content.Intent;
import android.view.View;

import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;

/**
 * The tips screen's premium button: opens the premium purchase screen.
 */
public final class ButtonClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), IAPActivity.class));
    }
}
