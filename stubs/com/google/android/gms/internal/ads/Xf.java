// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// The ads dependency graph: the providers MultiHolder kind 27 reads.
package com.google.android.gms.internal.ads;

public final class Xf {
    public SC X;
    public SC Y;
    public SC g;
    public SC v;
    public SC d;
}
