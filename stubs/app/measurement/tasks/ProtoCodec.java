// Stand-in for Google Analytics for Firebase / GMS measurement's proto codec (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.InvalidProtocolBufferException;
import com.google.android.gms.internal.measurement.MeasurementBatch;
import com.google.android.gms.internal.measurement.MessageBuilder;

public class ProtoCodec {
    public static MessageBuilder parseFrom(MessageBuilder builder, byte[] bytes) throws InvalidProtocolBufferException {
        if (bytes == null) {
            throw new InvalidProtocolBufferException("No data");
        }
        return builder;
    }

    public String describe(MeasurementBatch batch) {
        return "";
    }

    public MeasurementBatch encode(ParamEvent event) {
        return new MeasurementBatch();
    }
}
