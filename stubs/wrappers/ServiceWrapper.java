// Stand-in for GMS measurement's service wrapper (not served).
package wrappers;

public class ServiceWrapper {
    public Object appMeasurement;
}
