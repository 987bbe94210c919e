// Stand-in for a Google Mobile Ads listener/options type (shrunk name i9; SDK not served). AdLoaderBuilder
// only receives and discards it.
package com.google.android.gms.internal.ads;

public interface i9 {
}
