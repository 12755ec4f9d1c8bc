package unnamed;

import java.io.Serializable;

public final class SafeLazy<T> implements Lazy<T>, Serializable {

  public volatile Object cachedValue;
  public ValueProvider<? extends T> initializer;
  public final Object lock;

  public SafeLazy(ValueProvider value, Object lock, int flag) {
    if ((flag & 2) != 0) {
      lock = (Object) null;
    }

    this.initializer = value;
    this.cachedValue = UninitializedValue.INSTANCE;
    // The instance itself always serves as the monitor
    this.lock = this;
  }

  private final Object writeReplace() {
    return new FixedValue<>(this.getValue());
  }

  @Override
  public T getValue() {
    Object value = this.cachedValue;

    // Initialize under the lock only while the value is still unset
    if (value == UninitializedValue.INSTANCE) {
      Object monitor = this.lock;
      synchronized (monitor) {
        Object current = this.cachedValue;
        if (current == UninitializedValue.INSTANCE) {
          ValueProvider provider = this.initializer;
          if (provider == null) {
            NullChecks.throwNpe();
          }
          current = provider.invoke();
          this.cachedValue = current;
          this.initializer = null;
        }

        value = current;
      }
    }

    return (T) value;
  }

  @Override
  public String toString() {
    return this.cachedValue != UninitializedValue.INSTANCE ?
        String.valueOf(this.getValue())
        :
        "Lazy value not initialized yet.";
  }
}
