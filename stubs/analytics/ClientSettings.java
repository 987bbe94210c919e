// Stand-in for the Google measurement client settings (GMS measurement, not served).
package analytics;

public class ClientSettings {
}
