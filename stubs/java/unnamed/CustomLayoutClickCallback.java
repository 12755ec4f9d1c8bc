package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CustomLayoutClickCallback), used by AdController.
 */
public class CustomLayoutClickCallback {
    public AdController2 adViewLoader;
    public BannerView bannerView;
    public CustomLayoutClickCallback(AdController2 adViewLoader, BannerView bannerView) {
        this.adViewLoader = adViewLoader;
        this.bannerView = bannerView;
    }
}
