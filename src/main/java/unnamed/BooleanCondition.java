/*
 * Base for conditions that evaluate to a Boolean. Subclasses implement evaluate, and combine folds
 * child results using the operator and inverted fields, caching the outcome in result.
 */
package unnamed;

import java.util.List;

public abstract class BooleanCondition {
    public String operator = null;
    public Boolean inverted = null;
    public Boolean result = null;

    public abstract Boolean evaluate();

    public final Boolean combine(List<Boolean> input) {
        // With two or more inputs, "AND" is true only if no input is false, and any other operator
        // value is true if any input is true; [true, false] gives false under AND and true
        // otherwise.
        if (input.size() > 1) {
            this.result = this.operator.equals("AND") ? (!input.contains(Boolean.FALSE)) : input.contains(Boolean.TRUE);
        } else if (input.size() == 1) {
            this.result = input.get(0);
        } else {
            // An empty list yields false and returns before inversion is applied.
            this.result = Boolean.FALSE;
            return this.result;
        }

        if (this.inverted) {
            this.result = !this.result;
        }

        return this.result;
    }
}
