// Stand-in for i-mobile's targeting condition over detail entries, which the code names
// unnamed.DetailedCondition: it combines the entries' results.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DetailedCondition extends BooleanCondition {
    public final List<DetailEntry> details = new ArrayList<>();

    @Override
    public Boolean evaluate() {
        List<Boolean> results = new ArrayList<>();
        for (DetailEntry entry : details) {
            results.add(entry.result);
        }
        return combine(results);
    }
}
