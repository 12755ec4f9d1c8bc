// Stand-in for the holder of the spot whose ad template i-mobile fetches, which the code names
// unnamed.TemplateHolder.
package unnamed;

public class TemplateHolder {
    public final SpotState spot;

    public TemplateHolder(SpotState spot) {
        this.spot = spot;
    }
}
