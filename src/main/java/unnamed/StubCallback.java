/*
 * NativeAd implementation that only holds a StubVideoPlayer field, which is assigned from outside.
 */
package unnamed;

public class StubCallback implements NativeAd {

    public StubVideoPlayer player;

}
