// Stand-in for an unidentified library class (R8 kept it under this name) whose c(String, Boolean) DispatchRunnable
// type 6 calls: records a named flag.
package K5;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<String, Boolean> flags = new HashMap<>();

    public void c(String name, Boolean value) {
        flags.put(name, value);
    }
}
