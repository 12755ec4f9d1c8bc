// Stand-in for one detail of an i-mobile targeting condition (its result), which the code names
// unnamed.DetailEntry.
package unnamed;

public class DetailEntry {
    public Boolean result;
}
