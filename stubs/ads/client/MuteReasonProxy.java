// Stand-in for the Google Mobile Ads IMuteThisAdReason proxy (SDK not served): asks the remote
// side with the codes MuteThisAdReason answers (1 name, 2 description).
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ipc.RemoteProxy;

public final class MuteReasonProxy extends RemoteProxy implements MuteReasonApi {
    public MuteReasonProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    private String readString(int code) {
        Parcel reply = transactForReplyUnchecked(newRequestParcelForKind(), code);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getDescription() {
        return readString(2);
    }

    @Override
    public String getName() {
        return readString(1);
    }
}
