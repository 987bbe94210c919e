// Stand-in for a Google measurement client-side uploader (GMS measurement, not served): holds the
// measurement engine that TaggedCallable kind 2 checks.
package analytics;

public class BatchUploader {
    public MeasurementEngine service;
}
