package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CustomLayoutClickCallback), used by AdController.
 */
public class CustomLayoutClickCallback {
    public AdViewLoader adViewLoader;
    public BannerView bannerView;
    public CustomLayoutClickCallback(AdViewLoader adViewLoader, BannerView bannerView) {
        this.adViewLoader = adViewLoader;
        this.bannerView = bannerView;
    }
}
