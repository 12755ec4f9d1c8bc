/*
 * Holds weak references to AdInstance objects; purgeCleared replaces the list with a new one
 * holding only the references whose referent has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WeakReferenceList {
    public List<WeakReference<AdInstance>> references = new ArrayList<>();

    public final void purgeCleared() {
        final ArrayList<WeakReference<AdInstance>> references = new ArrayList<>();
        for (final WeakReference<AdInstance> weakReference : this.references) {
            if (weakReference.get() != null) {
                references.add(weakReference);
            }
        }
        this.references = references;
    }
}
