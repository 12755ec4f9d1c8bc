/*
 * Deletes cached files whose names are not in the given collection. evictUnused first gathers each
 * name from listFileNames that validFileNames lacks. For each such name it drops the name from
 * temporaryFiles under the manager's lock, then asks CacheEntryRemover to delete the entry.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import java.util.Collection;
import java.util.HashSet;

public class CacheCleaner {
    public final CacheEntryRemover store;
    public final WeakListenerRegistry keyStore;
    public final LocalCacheFileManager cacheStore;
    public AdResult evictUnused(Collection<String> validFileNames) {
        HashSet<String> names = new HashSet<String>();
        for (String name : cacheStore.listFileNames()) {
            if (!validFileNames.contains(name)) {
                names.add(name);
            }
        }

        for (String fileName : names) {
            synchronized (cacheStore.lock) {
                cacheStore.temporaryFiles.remove(fileName);
            }
            AdResult result = store.deleteEntry(fileName);
            // The first failed delete is returned at once, so later stale files stay in place.
            if (!result.isSuccess) {
                return result;
            }
        }

        return AdResult.success();
    }

    public CacheCleaner(CacheEntryRemover store, WeakListenerRegistry keyStore, LocalCacheFileManager cacheStore) {
        this.store = store;
        this.keyStore = keyStore;
        this.cacheStore = cacheStore;
    }
}
