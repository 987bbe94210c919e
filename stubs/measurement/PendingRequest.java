// Stand-in for androidx.privacysandbox.ads-adservices' measurement type PendingRequest (not served).
package measurement;

public class PendingRequest {
}
