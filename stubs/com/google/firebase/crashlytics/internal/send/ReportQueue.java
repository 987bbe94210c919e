// Stand-in for Firebase Crashlytics' report queue (not served): the datatransport Transport whose queued reports
// DispatchRunnable type 9 sends at once.
package com.google.firebase.crashlytics.internal.send;

import com.google.android.datatransport.Transport;

public class ReportQueue {
    public Transport transport;
}
