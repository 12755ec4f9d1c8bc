package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewState), used by BannerView, MovieElementView.
 */
public class ViewState {
}
