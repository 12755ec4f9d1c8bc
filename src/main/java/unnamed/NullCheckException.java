/*
 * A NullPointerException subtype with no added state or behaviour.
 */
package unnamed;

public class NullCheckException extends NullPointerException {
}
