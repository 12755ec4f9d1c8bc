/*
 * Runnable that fills a Firebase OptionalProvider by calling set with the stored Provider when it
 * runs. Construction only stores both references, so nothing is set until run.
 */
package unnamed;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

public final class SetProviderTask implements Runnable {
    public final OptionalProvider provider;
    public final Provider dependency;

    @Override
    public final void run() {
        // reads a static field of ComponentRuntime; the value is unused
        int unused = ComponentRuntime.a;
        this.provider.set(dependency);
    }

    public SetProviderTask(OptionalProvider provider, Provider dependency) {
        this.provider = provider;
        this.dependency = dependency;
    }
}
