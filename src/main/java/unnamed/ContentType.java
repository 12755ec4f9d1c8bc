/*
 * Two content kinds, each with a fixed integer code of 1 or 2.
 */
package unnamed;

public enum ContentType {
    TEXT(1),
    IMAGE(2);

    public final int value;

    ContentType(int value) { this.value = value; }
}
