// Stand-in for the view binding of the Giphy UI bottom dialog (BottomDialog): b is its NestedScrollView, d its
// TextView body (R8 placed the binding class under this name).
package com.google.android.gms.internal.ads;

public class W1_2 {
    public Object b;
    public Object d;
}
