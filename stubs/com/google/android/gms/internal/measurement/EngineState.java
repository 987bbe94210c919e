// Stand-in for a Google measurement internal state wrapper (not served).
package com.google.android.gms.internal.measurement;

public final class EngineState {
    public final Object state;

    public EngineState(Object state) {
        this.state = state;
    }
}
