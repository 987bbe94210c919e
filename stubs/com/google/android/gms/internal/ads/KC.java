// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// Wraps a provider so it is created once.
package com.google.android.gms.internal.ads;

public final class KC implements SC {
    private KC(SC delegate) {
    }

    public static SC b(SC delegate) {
        return delegate instanceof KC ? delegate : new KC(delegate);
    }
}
