// Stand-in for androidx.privacysandbox.ads-adservices' measurement type DeletionRequest (not served).
package measurement;

public class DeletionRequest {
}
