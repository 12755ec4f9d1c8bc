/*
 * Pairs an image banner view with a position index, as an HttpTask target for that position.
 */
package unnamed;

public class IndexedListener implements HttpTask.Target {

    public final ImageBannerView owner;
    public final int index;

    public IndexedListener(ImageBannerView imageBannerView, int index) {
        this.owner = imageBannerView;
        this.index = index;
    }
}
