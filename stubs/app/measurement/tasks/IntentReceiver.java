// Stand-in for the unidentified measurement-side receiver that DispatchRunnable type 12 hands an Intent to
// (GMS measurement is not served); nothing reads the intent here, so it is dropped.
package app.measurement.tasks;

import android.content.Intent;

public class IntentReceiver {
    public void onReceive(Intent intent) {
    }
}
