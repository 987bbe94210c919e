// Stand-in for Google Analytics for Firebase / GMS measurement's upload-batch request (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class UploadBatchRequest {
}
