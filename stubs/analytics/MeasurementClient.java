// Stand-in for the Google measurement client (GMS measurement, not served).
package analytics;

public class MeasurementClient {
    public Object settings = new ClientSettings();

    public void verifyState() {
    }
}
