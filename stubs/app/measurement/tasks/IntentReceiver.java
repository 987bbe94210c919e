// Stand-in for the unidentified measurement-side receiver that DispatchRunnable type 12 hands an Intent to
// (GMS measurement is not served); it keeps the last intent.
package app.measurement.tasks;

import android.content.Intent;

public class IntentReceiver {
    public Intent lastIntent;

    public void onReceive(Intent intent) {
        lastIntent = intent;
    }
}
