/*
 * Callback contract for one ad's lifecycle: loading, impression, click, open, close, and load or
 * show failures.
 */
package unnamed;

public interface AdListener2 {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(int errorCode, String errorMessage);

}
