/*
 * Wraps a delegate listener around a weakly held object. Each call to b passes the current
 * referent to the delegate in place of obj. Once the referent has been collected, the wrapper
 * instead calls e on the stored ml with its key and itself.
 */
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ll implements I9 {
    public final I9 v;
    public final String r;
    public final ml w;
    public final WeakReference g;

    public ll(ml registry, WeakReference target, String key, I9 delegate) {
        this.w = registry;
        this.g = target;
        this.r = key;
        this.v = delegate;
    }

    @Override
    public final void b(Object obj, Map map) {
        WeakReference weakReference = this.g;
        Object referent = weakReference.get();
        if (referent == null) {
            // The target is gone, so this listener unregisters itself.
            this.w.e(this.r, this);
        } else {
            // The incoming obj is ignored. The delegate receives the weakly held referent,
            // together with the same map.
            this.v.b(referent, map);
        }
    }
}
