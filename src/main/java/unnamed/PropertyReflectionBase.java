/*
 * Gives Kotlin property references equality, hashing and text based on owner, name, signature and
 * marker. The reflected callable is resolved on demand and cached in delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public abstract class PropertyReflectionBase extends SerializableDelegate implements RequestInterceptor {
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof PropertyReflectionBase) {
         PropertyReflectionBase that = (PropertyReflectionBase)other;
         // Two references are equal only when owner, name and signature match and the markers are
         // equal; Intrinsics.areEqual lets both markers be null.
         return !this.getOwner().equals(that.getOwner()) || !this.getName().equals(that.getName()) || !this.getSignature().equals(that.getSignature()) ? false : Intrinsics.areEqual(this.marker, that.marker);
      } else if (other instanceof RequestInterceptor) {
         // For other interceptor types, the other object decides equality against the lazily
         // resolved and cached callable.
         KCallable reflected = this.delegate;
         if (reflected == null) {
            reflected = this.resolve();
            this.delegate = reflected;
         }

         return other.equals(reflected);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // marker is left out, and equal objects still get equal hashes; for example, part hashes 1,
      // 2 and 3 give (1*31+2)*31+3 = 1026.
      return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
   }

   public String toString() {
      KCallable reflected = this.delegate;
      if (reflected == null) {
         reflected = this.resolve();
         this.delegate = reflected;
      }

      // When resolution yields this object itself, a fixed text is returned, because calling
      // reflected.toString() would recurse into this method.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return "property " + this.getName() + " (Kotlin reflection is not available)";
      }
   }
}
