// Stand-in for i-mobile's native-ad image listener, which the code names unnamed.ImageLoadTask:
// it marks the entry's image loaded or failed.
package unnamed;

public class ImageLoadTask extends ActiveTask {
    public final AdSpotEntry entry;
    public boolean loaded;

    public ImageLoadTask(AdSpotEntry entry) {
        this.entry = entry;
    }

    @Override
    public void complete() {
        loaded = true;
    }

    @Override
    public void fail(ErrorCode code) {
        loaded = false;
    }
}
