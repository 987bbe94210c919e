// Stand-in for androidx.privacysandbox.ads-adservices' measurement type AttributionRepository (not served).
package measurement;

public class AttributionRepository {
}
