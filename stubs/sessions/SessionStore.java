// Stand-in for the Giphy SDK's analytics session history (newest first), kept in memory here; save persists nothing.
package sessions;

import java.util.LinkedList;

public class SessionStore {
    public final Object sessions = new LinkedList<>();

    public void save() {
    }
}
