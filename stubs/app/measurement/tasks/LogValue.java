// Stand-in for Google Analytics for Firebase / GMS measurement's log value wrapper (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class LogValue {
    public final String value;

    public LogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
