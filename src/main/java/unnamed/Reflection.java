/*
 * Picks a Kotlin ReflectionFactory once, at class load: the full implementation if it can be
 * loaded and instantiated by name, otherwise the base factory.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import java.util.Objects;

public class Reflection {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory factoryByReflection = null;
        try {
            Class<?> factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            factoryByReflection = (ReflectionFactory) factoryClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the caught failures, such as the implementation class being absent from the
        // classpath, falls back here, so factory is never null.
        if (factoryByReflection == null) {
            factoryByReflection = new ReflectionFactory();
        }
        factory = factoryByReflection;
    }

    public static final KClass[] emptyArray = new KClass[0];

    /**
     * Builds a ClassReference directly, not through factory.
     */
    public static KClass wrapClass(Class javaClass) {
        Objects.requireNonNull(factory);
        return new ClassReference(javaClass);
    }

}
