// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A provider holding a fixed instance.
package com.google.android.gms.internal.ads;

public final class MC implements SC {
    private MC(Object instance) {
    }

    public static MC a(Object instance) {
        return new MC(instance);
    }

    public static MC b(Object instance) {
        return new MC(instance);
    }
}
