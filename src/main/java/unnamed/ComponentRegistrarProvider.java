/*
 * Provider that returns the registrar it was constructed with, on every get call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
  public final ComponentRegistrar registrar;

  public ComponentRegistrarProvider(ComponentRegistrar registrar) {
    this.registrar = registrar;
  }

  /**
   * Each call returns that same registrar instance; no new instance is created.
   */
  @Override
  public final Object get() {
    ComponentRegistrar registrar = this.registrar;
    int i = ComponentRuntime.a;
    return registrar;
  }
}
