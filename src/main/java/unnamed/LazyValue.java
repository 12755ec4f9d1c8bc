package unnamed;

import java.io.Serializable;

/**
 * Computes its value on first getValue() and caches it; the initializer is then dropped so
 * whatever it captured can be collected.
 */
public final class LazyValue<T> implements LazyHolder<T>, Serializable {
   public Initializer<? extends T> initializer;
   public Object value;

   public LazyValue(Initializer<? extends T> initializer) {
      this.initializer = initializer;
      // The sentinel marks "not computed yet", so a legitimately null result is still cached and
      // not recomputed.
      this.value = UninitializedValue.INSTANCE;
   }

   /**
    * Serialization forces evaluation and writes only the computed value.
    */
   private final Object writeReplace() {
      return new SerializedLazy<>(this.getValue());
   }

   @Override
   public T getValue() {
      if (this.value == UninitializedValue.INSTANCE) {
         Initializer<? extends T> initializer = this.initializer;
         // Reached only if the initializer was cleared while the value is still the sentinel.
         if (initializer == null) {
            NullChecks.throwNpe();
            throw null;
         }

         this.value = initializer.invoke();
         this.initializer = null;
      }

      return (T) this.value;
   }

   @Override
   public String toString() {
      // Does not force evaluation; an unset value prints a fixed message.
      return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
