// Stand-in for nend's NendAdNativeVideo: a native video ad with plain texts and no media.
package net.nend.android;

public class NendAdNativeVideo {
    /** Told when the user taps the ad. */
    public interface OnClickListener {
        void onClickAd(NendAdNativeVideo nendAdNativeVideo);
    }

    public boolean hasVideo() {
        return true;
    }

    public String getTitleText() {
        return "nend";
    }

    public String getCallToActionText() {
        return "詳しくはこちら";
    }

    /**
     * Ignored here, so taps never reach the listener, unlike nend.
     */
    public void registerInteractionViews(OnClickListener listener) {}
}
