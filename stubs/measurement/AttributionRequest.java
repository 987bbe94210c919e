// Stand-in for androidx.privacysandbox.ads-adservices' measurement type AttributionRequest (not served).
package measurement;

public class AttributionRequest {
}
