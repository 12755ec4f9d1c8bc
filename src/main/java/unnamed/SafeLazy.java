package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Computes a value at most once from a ValueProvider and caches it in a volatile field. The field
 * holds the UNINITIALIZED_VALUE sentinel until it is filled. Readers take the monitor only while
 * the sentinel is present, check it again inside, then store the result and drop the provider.
 */
public final class SafeLazy<T> implements Lazy<T>, Serializable {

  public volatile Object cachedValue;
  public ValueProvider initializer;
  public final Object lock;

  public SafeLazy(ValueProvider value, Object lock, int flag) {
    if ((flag & 2) != 0) {
      lock = (Object) null;
    }

    this.initializer = value;
    this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
    // The instance itself always serves as the monitor
    this.lock = this;
  }

  /**
   * Serialization writes a FixedValue holding the computed value, so serializing forces
   * initialization and the provider is never written.
   */
  private final Object writeReplace() {
    return new FixedValue<>(this.getValue());
  }

  @Override
  public T getValue() {
    Object value = this.cachedValue;

    // Initialize under the lock only while the value is still unset
    if (value == UNINITIALIZED_VALUE.INSTANCE) {
      Object monitor = this.lock;
      synchronized (monitor) {
        // Read again under the monitor because another thread may have stored the value between
        // the first check and acquiring the lock.
        Object current = this.cachedValue;
        if (current == UNINITIALIZED_VALUE.INSTANCE) {
          ValueProvider provider = this.initializer;
          if (provider == null) {
            Intrinsics.throwNpe();
          }
          current = provider.invoke();
          this.cachedValue = current;
          // Dropping the provider releases whatever it captured; it is never needed again once the
          // value is set.
          this.initializer = null;
        }

        value = current;
      }
    }

    return (T) value;
  }

  @Override
  public boolean isInitialized() {
    return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
  }

  @Override
  public String toString() {
    // Reporting does not force initialization; an unset value yields the fixed message.
    return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ?
        String.valueOf(this.getValue())
        :
        "Lazy value not initialized yet.";
  }
}
