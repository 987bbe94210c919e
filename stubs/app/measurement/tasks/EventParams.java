// Stand-in for Google Analytics for Firebase / GMS measurement's event parameter map (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import java.util.HashMap;
import java.util.Map;

public class EventParams {
    public final Map map = new HashMap();
}
