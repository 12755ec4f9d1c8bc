/*
 * Supplies a component instance on demand: each get call wraps the runtime in a
 * RestrictedComponentContainer scoped to this component and hands it to the component's factory.
 * Nothing is cached here, so every get runs the factory again.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.inject.Provider;

public final class ComponentProvider<T> implements Provider<T> {
  public final ComponentRuntime runtime;
  public final Component<T> component;

  public ComponentProvider(ComponentRuntime runtime, Component<T> component) {
    this.runtime = runtime;
    this.component = component;
  }

  @Override
  public T get() {
    // runtime を制限付きコンテナで包み、Component のファクトリで生成する。
    return component.getFactory().create(new RestrictedComponentContainer(component, runtime));
  }
}
