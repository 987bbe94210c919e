// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// The AppSet ID client.
package identity;

import com.google.android.gms.tasks.Task;

public interface AppSetClient {
    Task fetchAppSetInfo();
}
