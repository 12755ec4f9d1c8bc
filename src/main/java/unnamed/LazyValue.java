/*
 * Computes a value once, on the first getValue call, and caches it. UNINITIALIZED_VALUE marks a
 * value that is not computed yet, and the initializer is dropped after use. toString and
 * isInitialized do not trigger the computation, but serialization does.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
   public ValueProvider initializer;
   public Object value;

   public LazyValue(ValueProvider initializer) {
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   /**
    * Serialization replaces this object with a FixedValue holding the value, computing it first if
    * needed.
    */
   private final Object writeReplace() {
      return new FixedValue<>(this.getValue());
   }

   @Override
   public T getValue() {
      if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
         ValueProvider initializer = this.initializer;
         if (initializer == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         this.value = initializer.invoke();
         // Once the initializer is released, the cached value is the only state, and later calls
         // skip this branch.
         this.initializer = null;
      }

      return (T) this.value;
   }

   @Override
   public boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public String toString() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
