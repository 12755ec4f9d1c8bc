/*
 * VideoAdView subclass built with null or false for every constructor argument. setPosition,
 * seekTo and restart end by throwing a NullPointerException. refresh releases all players through
 * PlayerReleaser.releaseAll before running the parent's refresh.
 */
package unnamed;

public class StubVideoPlayer extends VideoAdView {

    public static final String TAG = StubVideoPlayer.class.getName();

    @Override
    public void setPosition(int arg1) {
        AdUtils.removeFromParent(null);
        AdUtils.removeFromParent(null);
        throw null;
    }

    @Override
    public void seekTo(int msec) {
        AdUtils.removeFromParent(null);
        AdUtils.removeFromParent(null);
        throw null;
    }

    protected StubVideoPlayer() {
        super(null, null, null, null, null, null, null, false, null, null, null, null, false);
    }

    @Override
    public void restart() {
        throw null;
    }

    @Override
    public void refresh() {
        PlayerReleaser.releaseAll();
        super.refresh();
    }
}
