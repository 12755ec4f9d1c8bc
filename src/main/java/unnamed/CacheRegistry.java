/*
 * Keeps one ViewContextInfo-to-Service map per ServiceType, creating each inner map lazily on
 * first request so later calls for the same type share it.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CacheRegistry {

    /**
     * An EnumMap keyed by the enum class, so iteration follows ServiceType declaration order.
     */
    public Map<ServiceType, HashMap<ViewContextInfo, Service>> cacheByType = new EnumMap<>(ServiceType.class);

    public HashMap<ViewContextInfo, Service> getOrCreateCache(ServiceType type) {
        HashMap<ViewContextInfo, Service> result;
        if (this.cacheByType.containsKey(type)) {
            result = this.cacheByType.get(type);
        } else {
            result = new HashMap<>();
            this.cacheByType.put(type, result);
        }
        return result;
    }
}
