/*
 * Callback that receives a value's previous and new integers.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(int oldValue, int newValue);
}
