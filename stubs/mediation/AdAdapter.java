// Stand-in for a Google Mobile Ads SDK internal (shrunk name; SDK not served), members MultiHolder calls only.
// A mediation adapter.
package mediation;

public interface AdAdapter {
}
