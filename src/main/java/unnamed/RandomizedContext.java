/*
 * Bundles the ad request params, a Random source and an atomic error-code reference, so one error
 * code can be set and read across threads.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public class RandomizedContext {
   @NonNull
   public AdRequestParams observer;
   @NonNull
   public AtomicReference<DetailedErrorCode> errorRef;
   @NonNull
   public Random random;

   public RandomizedContext(@NonNull AdRequestParams observer, @NonNull Random random, @NonNull AtomicReference<DetailedErrorCode> errorRef) {
      this.observer = observer;
      this.random = random;
      this.errorRef = errorRef;
   }
}
