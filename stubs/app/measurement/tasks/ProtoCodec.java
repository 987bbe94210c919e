// Stand-in for Google Analytics for Firebase / GMS measurement's proto codec (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.u1_2;

public class ProtoCodec {
    public static A2_2 parseFrom(A2_2 builder, byte[] bytes) throws J2_2 {
        if (bytes == null) {
            throw new J2_2("No data");
        }
        return builder;
    }

    public String describe(u1_2 batch) {
        return "";
    }

    public u1_2 encode(ParamEvent event) {
        return new u1_2();
    }
}
