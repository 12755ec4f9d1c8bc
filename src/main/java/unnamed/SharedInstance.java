/*
 * Eagerly created shared instance exposed through the static INSTANCE field.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
