/*
 * Holds weak references to objects and returns the ones still reachable, dropping cleared
 * references as it goes.
 */
package unnamed;

import android.view.View;
import java.util.HashSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WeakListCollector<T> {
    public java.util.List<Object> references; // stand-in member
    public ArrayList<WeakReference<T>> refs = new ArrayList<>();

    /**
     * Adds each live referent to dstList in registration order, then replaces refs with only the
     * live references, so every call prunes cleared entries.
     */
    public final void collectLive(Collection<T> dstList) {
        ArrayList<WeakReference<T>> newRefs = new ArrayList<>();

        for (WeakReference<T> ref : refs) {
            T obj = ref.get();
            if (obj != null) {
                newRefs.add(ref);
                dstList.add(obj);
            }
        }
        refs = newRefs;
    }

    public List<T> getLive() {
        ArrayList<T> list = new ArrayList<>();
        collectLive(list);
        return list;
    }
}
