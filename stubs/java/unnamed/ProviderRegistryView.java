// Stand-in for Unity Ads' signal collector over the 19.x query registry, which the code names
// unnamed.ProviderRegistryView; it only keeps the registry.
package unnamed;

public class ProviderRegistryView {
    public final AdQueryRegistry registry;

    public ProviderRegistryView(AdQueryRegistry registry) {
        this.registry = registry;
    }
}
