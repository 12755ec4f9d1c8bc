/*
 * Firebase Provider wrapper that calls its delegate at most once and caches the result, using
 * double-checked locking on volatile fields. The static provider() factory avoids wrapping a
 * provider that is already a DoubleCheckProvider, and checkResult detects a recursive call that
 * produced a different object.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Objects;

public final class DoubleCheckProvider implements Provider {

    /**
     * Sentinel that marks "not yet computed", so that a delegate returning null still counts as
     * computed.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Cleared after the first successful get so the delegate can be garbage collected.
     */
    public volatile Provider delegate;

    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Objects.requireNonNull(delegate);
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider(delegate);
    }

    /**
     * Passes when nothing was cached yet or the cached object is the same one; a different,
     * already cached object means a re-entrant get stored a result first, which is an error.
     */
    public static Object checkResult(Object a, Object result) {
        boolean initialized = a != UNINITIALIZED;
        if (!initialized || a == result) {
            return result;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + a + " & " + result + ". This is likely due to a circular dependency.");
    }

    @Override
    public Object get() {
        // Lock-free fast path: once instance is set, readers never take the lock.
        Object a = this.instance;
        if (a == UNINITIALIZED) {
            synchronized (this) {
                a = this.instance;
                // Re-checked under the lock, so two threads racing past the first check still call
                // the delegate once.
                if (a == UNINITIALIZED) {
                    a = this.delegate.get();
                    // The lock is reentrant; if delegate.get() called back into this get() on the
                    // same thread, instance is already set here and a different result throws.
                    checkResult(this.instance, a);
                    this.instance = a;
                    this.delegate = null;
                }
            }
        }
        return a;
    }
}
