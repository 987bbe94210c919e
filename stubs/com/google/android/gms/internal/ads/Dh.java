// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// An ad loader whose clean-up task MultiHolder schedules.
package com.google.android.gms.internal.ads;

public final class Dh {
}
