// Stand-in for the Google Mobile Ads future type (shrunk name Vw; SDK not served).
package com.google.android.gms.internal.ads;

public interface Vw {
}
