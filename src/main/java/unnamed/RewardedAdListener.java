package unnamed;

/** Listener for rewarded ad events. */

public interface RewardedAdListener {
  /**
   * Fired when an rewarded ad is successfully loaded.
   */
  void onRewardedAdLoaded();

  /**
   * Fired when an rewarded ad fails to load.
   *
   * @param errorCode     {@code ErrorCode} for loading failure.
   * @param errorMessage  {@code String} description of the failure.
   */
  void onRewardedAdFailedToLoad(int errorCode, String errorMessage);

  /**
   * Fired when an rewarded ad fails to show full screen content.
   *  @param errorCode     {@code ErrorCode} for showing failure.
   * @param errorMessage  {@code String} description of the failure.
   */
  void onRewardedAdFailedToShow(int errorCode, String errorMessage);

  /**
   * Called when an rewarded ad is responsible for displaying content.
   */
  void onAdImpression();

  /**
   * Called when an rewarded ad opens an overlay that covers the screen.
   */
  void onRewardedAdOpened();

  /**
   * Called when an rewarded ad is closed (after the user explicitly chooses to close it).
   */
  void onRewardedAdClosed();

  /**
   * Called when the user should be rewarded for interacting with this ad.
   */
  void onUserEarnedReward();
}
