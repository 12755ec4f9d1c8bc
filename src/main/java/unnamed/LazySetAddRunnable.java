/*
 * Runnable that, when run, adds the held Provider to the held Firebase LazySet, so the add happens
 * on whatever thread runs it.
 */
package unnamed;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

public final class LazySetAddRunnable implements Runnable {

    public final LazySet lazySet;

    public final Provider provider;

    public LazySetAddRunnable(LazySet lazySet, Provider provider) {
        this.lazySet = lazySet;
        this.provider = provider;
    }

    @Override
    public final void run() {
        LazySet lazySet = this.lazySet;
        Provider provider = this.provider;
        int i = ComponentRuntime.a;
        lazySet.add(provider);
    }
}
