/*
 * Click handler for keyboard buttons that starts an activity chosen by a destination code fixed at
 * construction. It launches from the keyboard service rather than an activity, so every branch
 * adds FLAG_ACTIVITY_NEW_TASK; without that flag startActivity from a non-activity context is
 * rejected. Codes 0 and 1 open SpeechRecognitionHandler, 2 GiphyActivity, 3 ColorPaletteActivity,
 * 4 DashboardActivity with a fragment tag, and 5 or anything else the plain DashboardActivity.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.syvizo.fonts.collections.Activities.ColorPaletteActivity;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.util.SpeechRecognitionHandler;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Any value outside 0 to 5 falls to the default branch, which behaves like case 5.
     */
    public final int destination;

    public final KeyboardService service;

    public NavigationClickListener(KeyboardService service, int destination) {
        super();
        this.destination = destination;
        this.service = service;
    }

    @Override
    public final void onClick(View v) {
        // The service itself is the context for every branch except 2.
        Context context = this.service;
        switch (destination) {
            case 0: {
                Intent intent = new Intent(context, SpeechRecognitionHandler.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(context, SpeechRecognitionHandler.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 2: {
                // This branch starts from the application context and also adds the
                // read-URI-permission flag, which applies to any URI data set on the intent.
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(applicationContext, GiphyActivity.class);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                applicationContext.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(context, ColorPaletteActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 4: {
                Log.d("KeyboardService", "Opening DashboardActivity with FRAGMENT_TAG: CoreSettingsFragment");
                Intent intent = new Intent(context, DashboardActivity.class);
                // Only this branch passes FRAGMENT_TAG; case 5 and the default open
                // DashboardActivity without it.
                intent.putExtra("FRAGMENT_TAG", "CoreSettingsFragment");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(context, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(context, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
        }
    }
}
