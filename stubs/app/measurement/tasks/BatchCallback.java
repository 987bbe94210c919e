// Stand-in for Google Analytics for Firebase / GMS measurement's batch callback (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.os.RemoteException;

public interface BatchCallback {
    void sendBatches(BatchList batches) throws RemoteException;
}
