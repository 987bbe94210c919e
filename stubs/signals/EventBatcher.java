// Stand-in for Google Mobile Ads' signal batcher (SDK not served): flushing drops the queue.
package signals;

import com.google.android.gms.internal.ads.Ul;

import java.util.ArrayDeque;

public class EventBatcher {
    public void flushQueue(Ul params, ArrayDeque queue, String label) {
        queue.clear();
    }
}
