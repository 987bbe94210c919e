// Stand-in for Google Analytics for Firebase / GMS measurement's service interface (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    void uploadBatches(AppMetadata metadata, UploadBatchRequest request, UploadBatchesListener listener) throws RemoteException;

    byte[] bundleEvent(EventData event, String origin) throws RemoteException;

    List getUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata metadata) throws RemoteException;

    List getUserPropertiesForApp(String appId, String origin, String propertyName, boolean includeInternal) throws RemoteException;
}
