// Stand-in for Google Mobile Ads' AdRequest (SDK not served): its internal payload.
package adrequests;

public class AdRequestData {
    public Object payload;
}
