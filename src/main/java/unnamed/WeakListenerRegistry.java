/*
 * Tracks MovieAdResponse objects through weak references, each paired with the FileSink list that
 * LocalCacheFileManager gives for it at registration. collectRecipients returns the union of sinks
 * whose listener is still reachable and prunes entries whose referent has been cleared. register
 * and collectRecipients both hold lock while touching listeners, so an add cannot interleave with
 * the list swap.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WeakListenerRegistry {
    public void add(MovieAdResponse a0) { } // stand-in member

    public static class WeakListenerEntry {

        public final WeakReference<MovieAdResponse> listenerRef;
        /**
         * The sinks are held strongly, so they stay reachable until the entry is pruned after its
         * listener has been collected.
         */
        public final List<FileSink> dispatchers;
        public WeakListenerEntry(WeakReference<MovieAdResponse> listenerRef, List<FileSink> dispatchers) {
            this.listenerRef = listenerRef;
            this.dispatchers = dispatchers;
        }
    }

    @NonNull
    public List<WeakListenerEntry> listeners;

    public final LocalCacheFileManager analytics;

    public final Object lock = new Object();

    public WeakListenerRegistry(LocalCacheFileManager analytics) {

        this.analytics = analytics;
        this.listeners = new ArrayList<>();
    }

    public Set<FileSink> collectRecipients() {

        Set<FileSink> recipients;

        synchronized (lock) {
            // A HashSet merges sinks shared by several listeners; the result has no defined order.
            recipients = new HashSet<>();

            List<WeakListenerEntry> renewList = new ArrayList<>();

            for (WeakListenerEntry listener : listeners) {
                if (listener.listenerRef.get() != null) {
                    renewList.add(listener);
                    recipients.addAll(listener.dispatchers);

                }

            }
            // The old list is replaced by the survivors, so cleared entries are dropped only when
            // this method runs.
            listeners = renewList;
        }

        return recipients;

    }

    public void register(MovieAdResponse adResponse) {
        // getFilesForRequest runs outside the lock, so the lookup does not hold up other callers.
        // Registering the same response twice adds two entries, and their sinks are merged in the
        // returned set.
        WeakListenerEntry listenerEntry = new WeakListenerEntry(new WeakReference<>(adResponse), analytics.getFilesForRequest(adResponse));
        synchronized (lock) {
            listeners.add(listenerEntry);
        }
    }

}
