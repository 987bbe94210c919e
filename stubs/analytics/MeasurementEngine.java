// Stand-in for the Google measurement engine (GMS measurement, not served): nothing is measured.
package analytics;

public class MeasurementEngine {
    public Object state;
    public MeasurementClient client;

    public void ensureReady() {
    }
}
