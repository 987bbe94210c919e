// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// The ads executors; e runs tasks in the background.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class be {
    public static final Executor e = Executors.newSingleThreadExecutor();

    private be() {
    }
}
