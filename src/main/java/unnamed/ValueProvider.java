/*
 * Single-method supplier that takes no arguments and returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
  Object invoke();
}
