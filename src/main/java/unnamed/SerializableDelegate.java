package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The delegate is transient and is not written with the object; resolve supplies the target.
 */
public abstract class SerializableDelegate implements DelegateTarget, Serializable {

    public transient DelegateTarget delegate;
    public final Object marker;

    public SerializableDelegate() {
        Singleton singleton = Singleton.INSTANCE;
        marker = singleton;
    }

    public abstract DelegateTarget resolve();

    public static class Singleton implements Serializable {

        /**
         * readResolve swaps any deserialized copy for this instance, so identity checks against
         * INSTANCE keep holding.
         */
        public static final Singleton INSTANCE = new Singleton();

        // keeps the shared instance after deserialization
        private Object readResolve() throws ObjectStreamException {
            return INSTANCE;
        }
    }
}
