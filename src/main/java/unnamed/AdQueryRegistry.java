/*
 * Holds a mutable, publicly writable map from string keys to query requests.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdQueryRegistry {
    public Map<String, AdQueryRequest> providers = new HashMap<>();
}
