/*
 * Single-member set holding Av1ConfigBox, the relation set for UnknownBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetI
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetI() {
        super();
        add(Mp4Parser.Av1ConfigBox.class);
    }
}
