package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieBannerView), used by AdController.
 */
public class MovieBannerView {
    public Object object;
    public Object object2;
    public Object object22;
    public Object object222;
    public AdInstance adInstance;
    public Object object2222;
    public Object object22222;
    public boolean booleanValue;
    public Object object222222;
    public Object object2222222;
    public Object object22222222;
    public Object object222222222;
    public Object object2222222222;
    public MovieBannerView(Object object, Object object2, Object object22, Object object222, AdInstance adInstance, Object object2222, Object object22222, boolean booleanValue, Object object222222, Object object2222222, Object object22222222, Object object222222222, Object object2222222222) {
        this.object = object;
        this.object2 = object2;
        this.object22 = object22;
        this.object222 = object222;
        this.adInstance = adInstance;
        this.object2222 = object2222;
        this.object22222 = object22222;
        this.booleanValue = booleanValue;
        this.object222222 = object222222;
        this.object2222222 = object2222222;
        this.object22222222 = object22222222;
        this.object222222222 = object222222222;
        this.object2222222222 = object2222222222;
    }
}
