/*
 * Provider that returns the ComponentRegistrar given at construction on every get call, without
 * creating anything.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final ComponentRegistrar component;

    public ComponentProvider2(ComponentRegistrar component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return component;
    }
}
