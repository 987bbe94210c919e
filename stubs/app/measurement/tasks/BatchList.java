// Stand-in for Google Analytics for Firebase / GMS measurement's batch list (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import java.util.List;

public class BatchList {
    public final List items;

    public BatchList(List items) {
        this.items = items;
    }
}
