// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A mediation adapter's load callback (remote binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface bb {
    void Q1(Object error) throws RemoteException;

    void X0(int code, String message) throws RemoteException;

    void z(int code) throws RemoteException;
}
