// Stand-in for Firebase Crashlytics' custom-keys store (not served): the marked key map, the pending write and the
// writer that persists the keys, as DeferredTask kind 6 uses them.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyValueMap;

public class KeysStore {
    public final Object pendingWrite = new AtomicReference<Runnable>();
    public final Object keys = new AtomicMarkableReference<KeyValueMap>(new KeyValueMap(), false);
    public Object writer;
    public boolean internal;
}
