// Stand-in for the Google measurement state checks (GMS measurement, not served).
package analytics;

public final class MeasurementGuards {
    private MeasurementGuards() {
    }

    public static void requireInitialized(MeasurementClient client) {
        if (client == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
