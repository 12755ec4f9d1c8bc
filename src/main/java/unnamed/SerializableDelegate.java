package unnamed;

import kotlin.reflect.KCallable;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The delegate is transient and is not written with the object; resolve supplies the target.
 */
public abstract class SerializableDelegate implements KCallable, Serializable {

    public transient KCallable delegate;
    public final Object marker;

    public SerializableDelegate() {
        Singleton singleton = Singleton.INSTANCE;
        marker = singleton;
    }

    public abstract KCallable resolve();

    /** The class or package that declares the member. */
    public abstract Object getOwner();

    /** The member's JVM signature. */
    public abstract String getSignature();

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
