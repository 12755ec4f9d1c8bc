package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's list of weakly held references (views, callbacks).
 */
public class ViewRefHolder<T> {
    public List<Callback> getLive() { return null; }
    public Object refs;
    public final List<WeakReference<T>> references = new ArrayList<>();
}
