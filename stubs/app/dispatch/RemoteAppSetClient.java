// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// The AppSet client that asks Play services; with no Play services here the request fails.
package app.dispatch;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteAppSetClient {
    public RemoteAppSetClient(Context context, GoogleApiAvailabilityLight availability) {
    }

    public Task requestAppSetInfo() {
        return Tasks.forException(new AppSetException("Play services are not available."));
    }
}
