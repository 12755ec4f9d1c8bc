/*
 * Receives taps on a nend native video ad on behalf of its NendVideoAd owner, and only logs them.
 */
package unnamed;

import android.util.Log;

import net.nend.android.NendAdNativeVideo;

/**
 * nend ネイティブ動画広告のタップを受け取る
 */
public class InteractionListener implements NendAdNativeVideo.OnClickListener {
    public final NendVideoAd owner;

    public InteractionListener(NendVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onClickAd(NendAdNativeVideo nendAdNativeVideo) {
        // The log tag is the owner's simple class name.
        Log.i(owner.getClass().getSimpleName(), "広告クリック");
    }
}
