/*
 * Orders creative items by ascending zOrder, so a sort puts lower layers first.
 */
package unnamed;

import java.util.Comparator;

public class ElementOrderComparator implements Comparator {
    @Override
    public int compare(Object objA, Object objB) {
        CreativeItem a = (CreativeItem)objA;
        CreativeItem b = (CreativeItem)objB;
        return a.zOrder - b.zOrder;
    }
}
