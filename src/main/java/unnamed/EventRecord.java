/*
 * Immutable name/value record tied to an event source, returning itself when resolved.
 */
package unnamed;

import java.util.Objects;

public class EventRecord extends PropertyReflectionBase implements RequestInterceptor {
    public final EventSource source;
    public final String name;
    public final String value;

    public EventRecord(EventSource eventSource, String name, String value) {
        this.source = eventSource;
        this.name = name;
        this.value = value;
    }

    /**
     * Throws NullPointerException if the shared Reflection.factory is not set; otherwise it
     * returns this record unchanged, because it is already resolved.
     */
    @Override
    public Resolvable resolve() {
        FactoryModule resolverFactory = Reflection.factory;

        Objects.requireNonNull(resolverFactory);

        return this;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public EventSource getSource() {
        return this.source;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
