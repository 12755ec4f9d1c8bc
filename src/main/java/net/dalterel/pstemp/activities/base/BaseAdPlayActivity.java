/*
 * Adds video reward ads to the question flow at two points, the break (zone 100) and the end (zone
 * 101). At each point a confirm dialog leads through showDummyDialog to a progress callback, then
 * to a preview dialog. Its OK button either continues or finishes directly when main contents are
 * open, or else offers a video. A played video carries its zone index on the wrapper, so the
 * shared closed and skip listeners can send control back to the right point. When a video cannot
 * play, a "no video" progress callback stands in and then continues or finishes as if the video
 * had been watched.
 */
package net.dalterel.pstemp.activities.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.HashMap;

import unnamed.HttpTask;
import unnamed.BaseDialogFragment;
import unnamed.DialogBinder;
import unnamed.DialogShower;
import unnamed.MotifDialogHelper;
import unnamed.NendVideoAd;
import unnamed.QuestionSet;
import unnamed.Util;
import unnamed.VideoAdsWrapper;

/**
 * 
 * 広告再生（マネタイズ）
 * 
 *
 */
public class BaseAdPlayActivity extends BasePlayActivity {
	
	/**
	 * Always built in initVideoRewardAds, and it also serves the end point whenever
	 * lastVideoAdsWrapper is null.
	 */
	private VideoAdsWrapper middleVideoAdsWrapper;
	/**
	 * Stays null unless differentVideoSetting() was true when the activity was created.
	 */
	private VideoAdsWrapper lastVideoAdsWrapper;
	
	/**
	 * Ad settings keyed by "main" and "sub"; both maps must be loaded before initVideoRewardAds
	 * reads them.
	 */
	private HashMap<String, String> middleVideoMap;
	private HashMap<String, String> lastVideoMap;

	//	動画が再生できない場合の待機表示用の非同期タスク
	private HttpTask.VoidCallback sleepTaskAtMiddleInterface = new HttpTask.VoidCallback() {
		// Held between onPreExecute and onPostExecute so the same dialog can be closed when the
		// task ends.
		private ProgressDialog progressDialog;
		@Override
		public void onPreExecute() {
			progressDialog = getShindanDialogController().showProgressDialog("ただいま動画がありません", BaseAdPlayActivity.this);
		}
		@Override
		public void onPostExecute() {
			// The flow only moves on if this callback's own dialog is still showing; if it was
			// dismissed elsewhere, showContinueDialog is not reached.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				showContinueDialog();
			}
		}
	};
	/**
	 * Same pattern as the middle sleep callback, but it ends in showFinishDialog and serves the
	 * end point when the video cannot play.
	 */
	private HttpTask.VoidCallback sleepTaskAtFinishInterface = new HttpTask.VoidCallback() {
		private ProgressDialog progressDialog;
		@Override
		public void onPreExecute() {
			progressDialog = getShindanDialogController().showProgressDialog("ただいま動画がありません", BaseAdPlayActivity.this);
		}

		@Override
		public void onPostExecute() {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				showFinishDialog();
			}
		}
	};
	
	//	VideoAdsClosed Listener
	private VideoAdsWrapper.ClosedListener playVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener() {
		@Override
		public void onVideoAdsClosed(int zoneIndex) {
			Log.d(getClass().getSimpleName(), "VideoAdsClosedListener#onClosed");
			// Zone 100 is the middle point and 101 is the last point; setZoneIndex puts these
			// values on the wrapper before showAd() is called.
			switch (zoneIndex) {
			case 100: {
				showContinueDialog();
				Log.d(getClass().getSimpleName(), "onClosed:VIDEO_TAG_AT_MIDDLE");
				break;
			}
			case 101: {
				showFinishDialog();
				break;
			}
			default: break;
			}
			// Runs for every zone, the default branch included, after the point's dialog has been
			// opened.
			showVideoPointToast();
		}
	};
	
	//	VideoAdsSkipped Listener
	private VideoAdsWrapper.SkipListener playVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
		// A skip re-offers the same point's video dialog, so the user either watches, tries again
		// or quits; the cancel toast shows for any zone.
		@Override
		public void onSkipped(final int zoneIndex) {
			Log.d(getClass().getSimpleName(), "VideoAdsClosedListener#onSkipped");
			switch (zoneIndex) {
			case 100: {
				showBreakPointVideoDialog();
				Log.d(getClass().getSimpleName(), "onSkipped:VIDEO_TAG_AT_MIDDLE");
				break;
			}
			case 101: {
				showEndPointVideoDialog();
				Log.d(getClass().getSimpleName(), "onSkipped:VIDEO_TAG_AT_LAST");
				break;
			}
			default: break;
			}
			showColorToastAtCenter("視聴をキャンセルしました", Toast.LENGTH_LONG);
		}
	};
	
	/**
	 * Runs after the break confirm dialog; when it ends it opens the preview for zone 100.
	 */
	private HttpTask.VoidCallback dummyCalcTaskAtMiddleInterface = new HttpTask.VoidCallback() {
		private ProgressDialog progressDialog;
		@Override
		public void onPreExecute() {
			progressDialog = getShindanDialogController().showProgressDialog(getString(R.string._play_progress_d_middle), BaseAdPlayActivity.this);
		}
		@Override
		public void onPostExecute() {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				showPreviewDialog(new PreviewCallback() {
					@Override
					public void onClickOK() {
						// With main contents open the ad is skipped and the second half starts
						// straight away.
						if (getVideoPointInstance().isMainContentsOpen()) {
							showContinueDialog();
						} else {
							showBreakPointVideoDialog();
						}
					}
				}, 100);
			}
		}
	};
	
	/**
	 * End-point counterpart: it previews zone 101 and then finishes, or offers the end video.
	 */
	private HttpTask.VoidCallback dummyCalcTaskAtLastInterface = new HttpTask.VoidCallback() {
		private ProgressDialog progressDialog;
		@Override
		public void onPreExecute() {
			progressDialog = getShindanDialogController().showProgressDialog(getString(R.string._play_progress_d_finish), BaseAdPlayActivity.this);
		}
		@Override
		public void onPostExecute() {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				showPreviewDialog(new PreviewCallback() {
					@Override
					public void onClickOK() {
						if (getVideoPointInstance().isMainContentsOpen()) {
							showFinishDialog();
						} else {
							showEndPointVideoDialog();
						}
					}
				}, 101);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs first so the base activity is set up before the ad views and wrappers are created.
		super.onCreate(savedInstanceState);
		//	ネイティブ広告
		createNendVideoNativeWrapper().loadAd2();
		// The maps must be filled here, before initVideoRewardAds, which reads them and calls
		// differentVideoSetting.
		middleVideoMap = getVideoAdMap("video_play_middle");
		lastVideoMap = getVideoAdMap("video_play_last");
		
		/* 動画リワード広告 */
		initVideoRewardAds();
	}
	
	/* 動画リワード広告の初期化 */
	private void initVideoRewardAds() {
		// Static, so this test-mode flag applies to every wrapper, not just the two built here.
		VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);
		middleVideoAdsWrapper= new VideoAdsWrapper(this);
		middleVideoAdsWrapper.configure(middleVideoMap.get("main"), middleVideoMap.get("sub"), VideoAdsWrapper.VideoAdType.DEFAULT);
		// Both providers are prepared at creation, so showAd can be called later without a
		// separate load step.
		middleVideoAdsWrapper.mainProvider.prepare(this);
		middleVideoAdsWrapper.subProvider.prepare(this);
		
		// Both wrappers share one pair of listeners; only the zone index set before showAd tells
		// the points apart.
		middleVideoAdsWrapper.setClosedListener(playVideoAdsClosedListener);
		middleVideoAdsWrapper.setSkipListener(playVideoAdsSkippedListener);
		
		// The last wrapper is built only when the middle and last "main" settings differ.
		if (differentVideoSetting()) {
			lastVideoAdsWrapper = new VideoAdsWrapper(this);
			lastVideoAdsWrapper.configure(lastVideoMap.get("main"), lastVideoMap.get("sub"), VideoAdsWrapper.VideoAdType.DEFAULT);
			lastVideoAdsWrapper.mainProvider.prepare(this);
			lastVideoAdsWrapper.subProvider.prepare(this);
			lastVideoAdsWrapper.setClosedListener(playVideoAdsClosedListener);
			lastVideoAdsWrapper.setSkipListener(playVideoAdsSkippedListener);
		}
	}
	
	/**
	 * Builds the native video banner inside flAdBottomArea, using the theme color and the spot id
	 * and key from resources.
	 */
	private NendVideoAd createNendVideoNativeWrapper() {
		//	AdUnit:Native
		NendVideoAd wrapper = new NendVideoAd(this, 
				(ViewGroup) findViewById(R.id.flAdBottomArea), 
				R.layout.vaw_nend_video_native_banner_style, 
				getResources().getBoolean(R.bool.video_ads_test_mode));
		wrapper.actionColor = onSetThemeColor();
		wrapper.setSpotId(getResources().getInteger(R.integer.nend_video_native_playing_spot_id));
		wrapper.setAppKey(getString(R.string.nend_video_native_playing_api_key));
		return wrapper;
	}
	
	/**
	 * Returns true only when the middle "main" is non-null and differs from the last "main"; a null
	 * middle "main" gives false.
	 */
	private boolean differentVideoSetting() {
		if (middleVideoMap.get("main") != null) {
			return !middleVideoMap.get("main")
					.equals(lastVideoMap.get("main"));
		}
		return false;
	}
	
	/** 動画を再生できる状態かを確認するメソッド */
	private boolean shouldPlayVideo(String videoSetting) {
		// False when the setting is "none", when main contents are already open, or when there is
		// no network; videoSetting must not be null, since equals is called on it.
		return !videoSetting.equals("none") && !getVideoPointInstance().isMainContentsOpen() && HttpTask.isNetworkAvailable(this);
	}
	
	
	//  --------------------------------------------------
	//
	//  各地点のポップアップ表示メソッド
	//
	//  --------------------------------------------------
	public void showEndPointDialog(){
		// OK starts the end-point progress callback; the video offer comes only after the preview.
		this.getShindanDialogController().showConfirmDialog("回答終了", getString(R.string._play_msg_end_point),
				getString(R.string._common_btn_ok), new DialogShower.SingleClickListener() {
			@Override
			public void onClick(BaseDialogFragment fragment, View view) {
				fragment.dismiss();
				showDummyDialog(dummyCalcTaskAtLastInterface, 3000);
			}
		});
	}
	
	//  --------------------------------------------------
	//
	//  解答終了時のVideoを表示するDialog
	//
	//  --------------------------------------------------
	
	@Override
	public void onQuestionaryEnd(QuestionSet questionSet) {
		showEndPointDialog();
	}
	
	/** 解答終了ポイント（終了）で動画再生のダイアログを表示 */
	public void showEndPointVideoDialog(){
		MotifDialogHelper dialogController = getShindanDialogController();
		// The shared showing flag keeps a second dialog from opening while one is up; it is set
		// before the dialog is built.
		if (!dialogController.isShowingDialog()) {
			dialogController.setShowingDialog(true);
			DialogShower shower = new DialogShower(dialogController.getActivity());
			DialogBinder.DefaultConfig config = shower.new DefaultConfig();
			config.textColor = dialogController.getThemeColor();
			config.titleText = "詳しい結果";
			config.messageText = "より正確な結果を見よう！動画（広告）を視聴して、詳しい結果を表示しますか？";
			config.labels = new String[]{
					"診断を終了", 
					"動画を視聴", 
			};
			shower.showDoubleMotifDialog(new DialogShower.DoubleClickListener() {
				@Override
				public void onClickLeft(BaseDialogFragment dialog, View v) {
					dialog.dismiss();
					finish();
				}
				@Override
				public void onClickRight(BaseDialogFragment dialog, View v) {
					dialog.dismiss();
					//	動画を再生できない場合はPreview画面のみPending表示で通す
					if (!shouldPlayVideo(getString(R.string.video_play_last_main)) || !showVideoAtFinish()) {
						showDummyDialog(sleepTaskAtFinishInterface, 5000);
					}
				}
			}, config, dialogController.getDefaultDismissDialogCallback());
		}
	}
	/**
	 * 解答終了ポイント（終了）で動画再生のメソッド
	 * */
	public boolean showVideoAtFinish() {
		//	ネットワークが無い場合
		if (!HttpTask.isNetworkAvailable(this)) return false;
		
		// Example: middle main "x" and last main "x" give differentVideoSetting() false, so the
		// middle wrapper plays with zone 101.
		if (!differentVideoSetting() || lastVideoAdsWrapper == null) {
			// 動画広告を読み込む
			middleVideoAdsWrapper.setZoneIndex(101);
			return middleVideoAdsWrapper.showAd();
		} else {
			// 動画広告を読み込む
			lastVideoAdsWrapper.setZoneIndex(101);
			return lastVideoAdsWrapper.showAd();
		}
	}
	

	//  --------------------------------------------------
	//
	//  回答中地点の中間地点でのVideoを表示するDialog
	//
	//  --------------------------------------------------

	@Override
	public void onQuestionaryBreak(QuestionSet questionSet) {
		showBreakPointDialog();
	}
	
	/**
	 * OK leads to the middle progress callback, which then previews zone 100.
	 */
	private void showBreakPointDialog(){
		this.getShindanDialogController().showConfirmDialog("折り返し地点", getString(R.string._play_msg_turning_point),
				getString(R.string._common_btn_ok), new DialogShower.SingleClickListener() {
			@Override
			public void onClick(BaseDialogFragment fragment, View view) {
				fragment.dismiss();
				showDummyDialog(dummyCalcTaskAtMiddleInterface, 3000);
			}
		});
	}
	
	private String getBreakPointVideoMessage() {
		String message;
		// The check uses the string resource video_play_middle_main, while the skip note below
		// checks the map's "main" value.
		if (!shouldPlayVideo(getString(R.string.video_play_middle_main))) {
			message = getString(R.string._play_msg_turning_point_video_no_internet);
		} else {
			message = getString(R.string._play_msg_turning_point_video);
			String adImp = middleVideoMap.get("main");
			// Example: a "main" of "admob_video" contains "admob", so the skip note is appended to
			// the message.
			if (adImp != null && (adImp.contains("adx") || adImp.contains("admob"))) {
				message = Util.newBuilder(message).append(getString(R.string._play_msg_notes_skipped)).toString();
			}
		}
		return message;
	}
	
	/**
	 * The end-point counterpart of the break-point message, built from video_play_last_main and
	 * the last map.
	 */
	private String getEndPointVideoMessage() {
		String message;
		if (!shouldPlayVideo(getString(R.string.video_play_last_main))) {
			message = getString(R.string._play_msg_end_point_video_no_internet);
		} else {
			message = getString(R.string._play_msg_end_point_video);
			String adImp = lastVideoMap.get("main");
			if (adImp != null && (adImp.contains("adx") || adImp.contains("admob"))) {
				message = Util.newBuilder(message).append(getString(R.string._play_msg_notes_skipped)).toString();
			}
		}
		return message;
	}
	
	/** 回答中地点（中間）で動画再生を勧めるダイアログを表示 */
	private void showBreakPointVideoDialog(){
		MotifDialogHelper dialogController = getShindanDialogController();
		if (!dialogController.isShowingDialog()) {
			dialogController.setShowingDialog(true);
			DialogShower shower = new DialogShower(dialogController.getActivity());
			DialogBinder.DefaultConfig config = shower.new DefaultConfig();
			config.textColor = dialogController.getThemeColor();
			config.titleText = "診断の継続";
			config.messageText = "より詳しい診断をしよう！動画（広告）を視聴して、診断を継続しますか？";
			config.labels = new String[]{
					"診断を終了", 
					"動画を視聴",
			};
			shower.showDoubleMotifDialog(new DialogShower.DoubleClickListener() {
				@Override
				public void onClickLeft(BaseDialogFragment dialog, View v) {
					dialog.dismiss();
					finish();
				}
				@Override
				public void onClickRight(BaseDialogFragment dialog, View v) {
					dialog.dismiss();
					//	動画を再生できない場合はPreview画面のみPending表示で通す
					if (!shouldPlayVideo(getString(R.string.video_play_middle_main)) || !showVideoAtMiddle()) {
						showDummyDialog(sleepTaskAtMiddleInterface, 5000);
					}
				}
			}, config, dialogController.getDefaultDismissDialogCallback());
		}
	}
	
	/** 中間地点で診断後半の開始を知らせるダイアログを表示 */
	private void showContinueDialog(){
		// OK calls advance(), which resumes the questions after the break; each middle-point path
		// ends here.
		this.getShindanDialogController().showConfirmDialog("中間地点", "これより診断後半を開始します(*^^*)",
				getString(R.string._common_btn_ok), new DialogShower.SingleClickListener() {
					@Override
					public void onClick(BaseDialogFragment dialog, View view) {
						dialog.dismiss();
						//	質問を再開する
						getQuestionary().advance();
					}
				});
	}
	
	/**
	 * 解答の中間ポイントで動画再生のメソッド
	 * */
	private boolean showVideoAtMiddle() {
		//	ネットワークが無い場合は再生しない
		if (!HttpTask.isNetworkAvailable(this)) return false;
		
		// The zone must be set before showAd(), so the closed and skip listeners can route the
		// result to the middle-point dialogs.
		middleVideoAdsWrapper.setZoneIndex(100);
		// 動画広告を読み込む
		return middleVideoAdsWrapper.showAd();
	}
	

}
