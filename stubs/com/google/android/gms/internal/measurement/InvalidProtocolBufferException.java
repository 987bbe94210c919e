// Stand-in for a GMS measurement internal protobuf type (not served).
package com.google.android.gms.internal.measurement;

/** Thrown when stored bytes cannot be parsed. */
public class InvalidProtocolBufferException extends Exception {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
