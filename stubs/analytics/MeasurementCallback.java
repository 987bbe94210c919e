// Stand-in for a Google measurement callback interface (GMS measurement, not served).
package analytics;

public interface MeasurementCallback {
}
