/*
 * Holds one non-null AdStorage reference set at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ValueHolder {

    @NonNull
    public final AdStorage value;

    public ValueHolder(@NonNull AdStorage value) {
        this.value = value;
    }

}
