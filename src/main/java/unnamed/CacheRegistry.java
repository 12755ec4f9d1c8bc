package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CacheRegistry {

    public Map<TargetType, HashMap<ViewContextInfo, ApiRequest>> cacheByType = new EnumMap<>(TargetType.class);

    /**
     * Returns the map for this type, creating and storing an empty one on first use, so later
     * calls with the same type share one instance.
     */
    public HashMap<ViewContextInfo, ApiRequest> getOrCreateCache(TargetType type) {
        HashMap<ViewContextInfo, ApiRequest> result;
        if (this.cacheByType.containsKey(type)) {
            result = this.cacheByType.get(type);
        } else {
            result = new HashMap<>();
            this.cacheByType.put(type, result);
        }
        return result;
    }
}
