// Stand-in for maio's MaioAdsListener: the listener interface with empty bodies.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
    public void onInitialized() {}
    public void onChangedCanShow(String zoneId, boolean newValue) {}
    public void onOpenAd(String zoneId) {}
    public void onStartedAd(String zoneId) {}
    public void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId) {}
    public void onClosedAd(String zoneId) {}
    public void onClickedAd(String zoneId) {}
    public void onFailed(FailNotificationReason reason, String zoneId) {}
}
