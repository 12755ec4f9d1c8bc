/*
 * Shared Provider instance whose get hands back null on every call, so callers can reuse one
 * object.
 */
package unnamed;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

/** Provides null. */
public final class NullProvider implements Provider {

  public static final NullProvider INSTANCE = new NullProvider();

  @Override
  public final Object get() {
    // reading the field initializes OptionalProvider
    int ignored = OptionalProvider.a;
    return null;
  }
}
