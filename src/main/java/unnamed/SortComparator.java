/*
 * Orders AdWrapper items by ascending customEvent priority; the host passed to the constructor is
 * not kept.
 */
package unnamed;

import java.util.Comparator;

public class SortComparator implements Comparator {
   public SortComparator(final LorlevikRewardedLoader host) {};

    @Override public int compare(final Object o, final Object o1) {
        AdWrapper wp1 = (AdWrapper) (o);
        AdWrapper wp2 = (AdWrapper) (o1);

        // Lower values sort first: priorities 1 and 3 give -1, so the item with priority 1 comes
        // first.
        return (wp1.customEvent.priority < wp2.customEvent.priority) ? -1 : 1;
    }
}
