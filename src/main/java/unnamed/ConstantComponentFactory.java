/*
 * Firebase ComponentFactory that hands back the single object given at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object instance;

    public ConstantComponentFactory(Object instance2) {
        this.instance = instance2;
    }

    /**
     * The container is ignored; every call returns the same instance, including null if null was
     * stored.
     */
    @Override
    public final Object create(ComponentContainer container) {
        return this.instance;
    }
}
