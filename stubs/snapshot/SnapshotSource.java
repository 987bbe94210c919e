// Stand-in for the source of a Google Mobile Ads-side snapshot (SDK not served).
package snapshot;

public interface SnapshotSource {
}
