package gif;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;

/**
 * Click actions of the keyboard settings screens: kind 6 (the settings grid's coffee card) and
 * kind 7 (the symbols pack's unlock buttons) open the premium purchase screen.
 */
public final class GiphyViewActions implements View.OnClickListener {
    public final Fragment host;
    public final int kind;

    public GiphyViewActions(Fragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6:
            case 7:
                this.host.requireContext().startActivity(new Intent(this.host.requireContext(), IAPActivity.class));
                break;
        }
    }

    // Static helper of the Giphy content view (stubs/app/ui/util/GiphyContentView) that app/ui/util calls.

    /** Closes the send confirmation of the content view. */
    public static void closeConfirmation(app.ui.util.GiphyContentView view) {
        view.confirmationShown = false;
    }
}
