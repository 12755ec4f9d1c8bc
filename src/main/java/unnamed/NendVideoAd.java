/*
 * Shows a native video ad inside a given container. The constructor replaces the container's
 * content with an inflated layout and hides its ad area. loadAd2 shows a progress bar and starts a
 * loader built from the current app key and spot ID. On a successful load that has video,
 * showContent fills the title, call-to-action and media views, registers taps, removes the
 * progress bar and reveals the ad area; on failure only the progress bar is removed. Test mode
 * fixes the key and spot ID and makes both setters do nothing, so any changes must be made before
 * loadAd2.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.nend.android.NendAdNativeMediaView;
import net.nend.android.NendAdNativeVideo;
import net.nend.android.NendAdNativeVideoLoader;

public class NendVideoAd {

  /**
   * Assigned to spotId only in test mode.
   */
  public static final Integer DEFAULT_SPOT_ID = 887591;
  public Activity activity;
  public ViewGroup container;
  public NendAdNativeVideo video;
  public NendAdNativeVideoLoader loader;
  public NendAdNativeMediaView mediaView;
  public TextView titleView;
  public TextView actionView;
  public String appKey = null;
  public Integer spotId = null;
  /**
   * Passed to the progress bar factory and used as the call-to-action background, so it must be
   * set before loadAd2 to affect both.
   */
  public int actionColor = Color.BLACK;
  public boolean testMode = false;

  public NendVideoAd(
      Activity activity,
      ViewGroup container,
      int resourceLayoutID,
      boolean testMode) {
    this.activity = activity;
    this.container = container;
    this.testMode = testMode;

    // Clearing the container first means that every later findViewById on it searches only the
    // freshly inflated layout.
    container.removeAllViews();
    LayoutInflater inflater = activity.getLayoutInflater();

    // プログレス表示に置き換え
    View view = inflater.inflate(resourceLayoutID, null);
    container.addView(view);
    // Kept invisible until showContent succeeds, so on a failed load the ad area never appears.
    this.container.findViewById(IdResources.ad_area).setVisibility(View.INVISIBLE);

    // The setters check testMode, so the values assigned here cannot be overwritten later.
    if (testMode) {
      // 必ずアカウント登録しているTestModeのアプリID / スポットIDをセットします
      appKey = "YOUR_NEND_API_KEY";
      this.spotId = DEFAULT_SPOT_ID;
    }
  }

  public void loadAd2() {

    NendAdNativeVideoLoader.Callback callback = new NendAdNativeVideoLoader.Callback() {

      @Override
      public void onSuccess(NendAdNativeVideo video) {
        // 広告データがある場合コンテンツに表示させる処理を行う
        if (video.hasVideo()) {
          NendVideoAd.this.video = video;
          if (video != null) {
            showContent();
          }
        }
      }

      @Override
      public void onFailure(int errorCode) {
        // 広告データの取得に失敗した場合の処理を行う
        Log.i(getClass().getSimpleName(), "広告取得失敗 " + errorCode);

        // プログレスバーの表示を終わる
        ((ViewGroup) container.findViewById(IdResources.progress_bar_area)).removeAllViews();
      }
    };

    // 読み込み中の表示
    container.setBackgroundColor(Color.WHITE);
    ProgressBar indeterminateProgress = AdUtils.createProgressBar(activity, actionColor, 50);
    ((ViewGroup) container.findViewById(IdResources.progress_bar_area)).addView(indeterminateProgress);

    // loader の作成
    loader = new NendAdNativeVideoLoader(activity, spotId, appKey);
    loader.loadAd(callback);
  }

  /**
   * クラスの生成後に変更できるようにAPIを定義
   * TestMode の場合は変更しない
   *
   * @param key アプリID
   */
  public void setAppKey(String key) {
    if (testMode == false) {
      this.appKey = key;
    }
  }

  /**
   * クラスの生成後に変更できるようにAPIを定義
   * TestMode の場合は変更しない
   *
   * @param id スポットID
   */
  public void setSpotId(Integer id) {
    if (testMode == false) {
      this.spotId = id;
    }
  }

  /**
   * 広告データとタイトルを表示させる
   */
  private void showContent() {
    // 各種コンテンツの設定
    mediaView = container.findViewById(IdResources.ad_video);
    titleView = container.findViewById(IdResources.ad_title);
    actionView = container.findViewById(IdResources.ad_action);
    // If any of the three views is missing, nothing is filled in, the progress bar stays and the
    // ad area remains invisible.
    if (mediaView != null && titleView != null && actionView != null) {
      // The title is shown with a fixed "PR／" prefix.
      titleView.setText("PR／" + video.getTitleText());
      actionView.setText(video.getCallToActionText());
      actionView.setBackgroundColor(actionColor);

      // 動画の表示
      mediaView.setMedia(video);

      // タップを検知する
      video.registerInteractionViews(new InteractionListener(this));

      // プログレスバーの表示を終わる
      ((ViewGroup) container.findViewById(IdResources.progress_bar_area)).removeAllViews();
      container.findViewById(IdResources.ad_area).setVisibility(View.VISIBLE);
    }
  }
}
