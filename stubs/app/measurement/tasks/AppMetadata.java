// Stand-in for Google Analytics for Firebase / GMS measurement's app metadata (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class AppMetadata {
    public long creationTime;
}
