// Stand-in for the Google Mobile Ads future helper (shrunk name ny; SDK not served). j only labels
// a future that nobody waits for; ads send nothing here, so it does nothing.
package com.google.android.gms.internal.ads;

public final class ny {
    private ny() {
    }

    public static void j(Vw future, String label) {
    }
}
