// Stand-in for Google Analytics for Firebase / GMS measurement's event parcel (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class EventData {
}
