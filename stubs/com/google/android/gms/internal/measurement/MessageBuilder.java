// Stand-in for a GMS measurement internal protobuf type (not served): a message builder.
package com.google.android.gms.internal.measurement;

public class MessageBuilder {
    /** The message being built. */
    public Object instance;

    public MessageBuilder(Object message) {
        this.instance = message;
    }

    /** Makes the message writable before a change. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
