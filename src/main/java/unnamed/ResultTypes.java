/*
 * Result entry types keyed by a string. The base type holds only the key, the simple variant adds
 * a label, and the extended variant adds a label and a mutable enabled flag.
 */
package unnamed;

import java.util.ArrayList;

public class ResultTypes {
    public static class BaseResult{
        public final String key;

        public BaseResult(final String key){
            this.key = key;
        }
    }

    public static class ExtendedResult extends BaseResult{
        public boolean enabled;
        public final String label;

        public ExtendedResult(final String key,final String label,final String haki,final boolean enabled){
            super(key);
            this.label = label;
            this.enabled = enabled;
        }
    }

    public static class SimpleResult extends BaseResult{
        public final String label;

        public SimpleResult(final String key,final String label){
            super(key);
            this.label = label;
        }
    }

    /**
     * Because DEFAULT_TYPE is assigned in the static initializer rather than at its declaration,
     * it is not a compile-time constant and is read at run time instead of being inlined.
     */
    public static final int DEFAULT_TYPE;
    static{
        DEFAULT_TYPE = 0;
        new ArrayList<BaseResult>();
    }
}
