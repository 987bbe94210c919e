/*
 * Binder-backed mute reason holding a name and a description, served locally or reached through a
 * proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReason extends com.google.android.gms.internal.ads.E3_2 implements MuteReasonApi {
    public final String description;
    public final String name;

    public MuteThisAdReason(String name, String description) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.name = name;
        this.description = description;
    }

    /**
     * A null binder gives null. A binder whose local interface already implements MuteReasonApi,
     * as within the same process, is returned directly. Any other binder is wrapped in a
     * MuteReasonProxy of kind 2.
     */
    public static MuteReasonApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queried = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queried instanceof MuteReasonApi) {
            return (MuteReasonApi) queried;
        }
        return new MuteReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 2);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Code 1 replies with the name and code 2 with the description, each after the no-exception
     * header. Other codes return false.
     */
    @Override
    public final boolean x3(int code, Parcel data, Parcel reply) {
        String value;
        if (code == 1) {
            reply.writeNoException();
            value = this.name;
        } else {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            value = this.description;
        }
        reply.writeString(value);
        return true;
    }
}
