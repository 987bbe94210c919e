/*
 * Fetches user properties from the measurement service on a background thread and hands them to a
 * waiting caller through a shared AtomicReference. The caller and run() both synchronize on that
 * reference: run() stores the result, using an empty list when the service is absent or throws
 * RemoteException, and then calls notify to wake one waiter. origin, propertyName and
 * includeInternal pass through to the service call unchanged.
 */
package app.measurement.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final String appId;
    public final boolean includeInternal;
    public final AtomicReference lock;
    public final String origin;
    public final String propertyName;
    public final MeasurementHelper measurement;
    public final AppMetadata appMetadata;

    public UserPropertiesFetchTask(MeasurementHelper measurement, AtomicReference lock, String origin, String propertyName, AppMetadata appMetadata, boolean includeInternal) {
        this.measurement = measurement;
        this.lock = lock;
        // appId is always null from this constructor, so run() takes the lookup based on
        // appMetadata.
        this.appId = null;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list;
        // The lock is held through set and notify, so a waiter cannot resume until the result is
        // stored and the monitor is released.
        synchronized (this.lock) {
            try {
                try {
                    MeasurementHelper helper = this.measurement;
                    MeasurementService service = helper.service;
                    if (service == null) {
                        helper.getLogger().errorLogger.log("(legacy) Failed to get user properties; not connected to service", MeasurementLogger.toLogValue(this.appId), this.origin, this.propertyName);
                        this.lock.set(Collections.emptyList());
                    } else {
                        if (TextUtils.isEmpty(this.appId)) {
                            // A null appMetadata throws NullPointerException; the RemoteException
                            // catch does not handle it, and the finally block still notifies.
                            Preconditions.checkNotNull(this.appMetadata);
                            list = service.getUserProperties(this.origin, this.propertyName, this.includeInternal, this.appMetadata);
                        } else {
                            list = service.getUserPropertiesForApp(this.appId, this.origin, this.propertyName, this.includeInternal);
                        }
                        this.lock.set(list);
                        this.measurement.resetServiceState();
                    }
                } catch (RemoteException e) {
                    this.measurement.getLogger().errorLogger.log("(legacy) Failed to get user properties; remote exception", MeasurementLogger.toLogValue(this.appId), this.origin, e);
                    this.lock.set(Collections.emptyList());
                }
            } finally {
                // notify runs on every exit, even when an unexpected runtime exception leaves the
                // reference unset, and it wakes only one waiting thread.
                this.lock.notify();
            }
        }
    }
}
