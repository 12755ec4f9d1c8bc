package unnamed;

import java.io.Serializable;

/**
 * A LazyValue that is already computed. getValue always returns the constructor value, which may
 * be null.
 */
public final class FixedValue<T> implements LazyValue<T>, Serializable {
    public final T value;

    public FixedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
