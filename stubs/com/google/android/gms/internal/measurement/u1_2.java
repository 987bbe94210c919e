// Stand-in for a GMS measurement internal protobuf type (shrunk name u1_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A batch of items. */
public class u1_2 {
    public final List<w1_2> items = new ArrayList<>();

    public static t1_2 y() {
        return new t1_2();
    }

    public static void s(u1_2 batch, int index, w1_2 item) {
        batch.items.set(index, item);
    }

    public int p() {
        return items.size();
    }

    public w1_2 r(int index) {
        return items.get(index);
    }

    /** Encoded bytes; this stand-in encodes nothing. */
    public byte[] c() {
        return new byte[0];
    }
}
