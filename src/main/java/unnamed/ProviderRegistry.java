/*
 * Holds a mutable map from string keys to AdQueryHolder values, starting empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {

    public Map<String, AdQueryHolder> entries;
    public ProviderRegistry() {

        entries = new HashMap<>();
    }


}
