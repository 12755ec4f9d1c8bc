package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CustomLayoutStateCallback), used by AdController.
 */
public class CustomLayoutStateCallback {
    public AdController2 adViewLoader;
    public BannerView bannerView;
    public CustomLayoutStateCallback(AdController2 adViewLoader, BannerView bannerView) {
        this.adViewLoader = adViewLoader;
        this.bannerView = bannerView;
    }
}
