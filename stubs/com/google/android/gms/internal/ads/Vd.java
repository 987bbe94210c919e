// Stand-in for the Google Mobile Ads logger (shrunk name Vd; SDK not served): writes to logcat
// under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Vd {
    private Vd() {
    }

    public static void b(String message) {
        Log.e("Ads", message);
    }

    public static void d(String message) {
        Log.w("Ads", message);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
