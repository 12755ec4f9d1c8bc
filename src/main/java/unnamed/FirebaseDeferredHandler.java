/*
 * Supplies a stateless Deferred.DeferredHandler for Firebase deferred providers. INSTANCE is
 * created once when the class loads and can be shared by all callers.
 */
package unnamed;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class FirebaseDeferredHandler implements Deferred.DeferredHandler {

    public static final FirebaseDeferredHandler INSTANCE = new FirebaseDeferredHandler();

    @Override
    public final void handle(Provider provider) {
        int value = OptionalProvider.a;
    }
}
