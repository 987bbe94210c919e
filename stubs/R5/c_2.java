// Stand-in for Firebase Crashlytics' report sender (not served; R8 kept it under this name): the datatransport
// Transport (h) whose queued reports DispatchRunnable type 9 sends at once.
package R5;

import com.google.android.datatransport.Transport;

public class c_2 {
    public Transport h;
}
