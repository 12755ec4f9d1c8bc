package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ClickListener), used by BannerView.
 */
public class ClickListener {
    public BannerView bannerView;
    public ClickListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }
}
