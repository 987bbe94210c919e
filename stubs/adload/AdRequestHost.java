// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// The host of an ad request.
package adload;

public class AdRequestHost {
}
