// Stand-in for GMS measurement's AppMeasurementDynamiteService (not served): holds the app scope
// BackgroundTask reads.
package com.google.android.gms.measurement.internal;

import app.measurement.tasks.AppMeasurementConfig;

public class AppMeasurementDynamiteService {
    public AppMeasurementConfig config = new AppMeasurementConfig();
}
