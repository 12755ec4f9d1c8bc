/*
 * Holds three references in final fields: a length per AdUnitInfo, IndexedItem lists grouped by
 * string key, and an AdConfig; the constructor stores the given maps themselves.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class CacheSnapshot {

    public final Map<AdUnitInfo, Long> lengths;

    public final Map<String, List<IndexedItem>> entriesByKey;

    public final AdConfig metadata;

    public CacheSnapshot(final Map<AdUnitInfo, Long> lengths,
                         final Map<String, List<IndexedItem>> entriesByKey,
                         final AdConfig metadata) {
        this.lengths = lengths;
        this.entriesByKey = entriesByKey;
        this.metadata = metadata;
    }
}
