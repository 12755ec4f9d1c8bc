/*
 * Firebase component factory that returns the same object from every create call and ignores the
 * container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory3 implements ComponentFactory {
   public final Object instance;

   public ConstantComponentFactory3(Object obj) {
      this.instance = obj;
   }

   @Override
   public final Object create(ComponentContainer unused) {
      return this.instance;
   }
}
