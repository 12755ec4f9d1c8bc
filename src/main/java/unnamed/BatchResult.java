/*
 * Holds a ready flag and a list of custom events, both final and set at construction.
 */
package unnamed;

import java.util.List;

public class BatchResult {

    public final boolean ready;

    public final List<CustomEvent> items;

    public BatchResult(boolean success, boolean onlyClosed, List<CustomEvent> results) {
        this.ready = success;
        this.items = results;
    }
}
