// Stand-in for androidx.privacysandbox.ads-adservices' measurement type LegacyRequest (not served).
package measurement;

public class LegacyRequest {
}
