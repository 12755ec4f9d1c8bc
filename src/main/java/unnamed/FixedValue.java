package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

/**
 * A Lazy that is already computed. getValue always returns the constructor value, which may
 * be null.
 */
public final class FixedValue<T> implements Lazy<T>, Serializable {
    public final T value;

    public FixedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
