/*
 * Holds a mutable, string-keyed map of AdQueryResult entries, initially empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CreativeRegistry {
    public Map<String, AdQueryResult> entries = new HashMap<>();
}
