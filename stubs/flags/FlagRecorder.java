// Stand-in for an unidentified library class whose setFlag(String, Boolean) DispatchRunnable type 6 calls to record
// a named flag; nothing reads the flags here, so the stand-in records nothing.
package flags;

public class FlagRecorder {
    public void setFlag(String name, Boolean value) {
    }
}
