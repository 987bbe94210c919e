/*
 * Iterates the keys of an EventParams map as strings, read-only: it wraps the key set's iterator
 * and refuses removal, so the params cannot be changed through it.
 */
package app.measurement.tasks;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator iterator;

    public KeyIterator(EventParams paramMap) {
        this.iterator = paramMap.map.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The cast expects every key to be a String; any other key type throws ClassCastException.
        return (String) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
