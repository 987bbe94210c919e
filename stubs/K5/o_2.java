// Stand-in for an unidentified library class (R8 kept it under this name) whose c(String, Boolean) DispatchRunnable
// type 6 calls to record a named flag; nothing reads the flags here, so the stand-in records nothing.
package K5;

public class o_2 {
    public void c(String name, Boolean value) {
    }
}
