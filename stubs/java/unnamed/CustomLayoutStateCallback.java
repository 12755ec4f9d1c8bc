package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CustomLayoutStateCallback), used by AdController.
 */
public class CustomLayoutStateCallback {
    public AdViewLoader adViewLoader;
    public BannerView bannerView;
    public CustomLayoutStateCallback(AdViewLoader adViewLoader, BannerView bannerView) {
        this.adViewLoader = adViewLoader;
        this.bannerView = bannerView;
    }
}
