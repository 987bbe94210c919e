// Stand-in for a Google Mobile Ads-side snapshot (SDK not served).
package snapshot;

public class Snapshot {
    public Snapshot(SnapshotSource source) {
    }
}
