/*
 * Wraps an Integer array as a fixed-size List backed by that array, so a write through either one
 * shows in both.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class IntegerListHolder {
    public List<Integer> values;

    public IntegerListHolder(Integer[] values) {
        this.values = Arrays.asList(values);
    }

}
