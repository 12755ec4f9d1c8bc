/*
 * Quiz play screen: onCreate reads AdConfig2 and mode flags from the intent, prepares a static
 * result intent for the matching result activity, inflates a layout by orientation, and hands a
 * TypewriterHandler and SequenceHandler to a QuizController, which shows the first question. It
 * then sets up an AdManager for videos whose completion callback shows the result, publishes it
 * through SequenceHandler.sharedState, and fills the top and bottom ad slots with whatever layout
 * AdHelper picks for each. Back may show a cut-in ad before finishing, and onWindowFocusChanged
 * sizes the ad rows once, guarded by config.adLoadCount, which onDestroy resets.
 */
package net.dalterel.pstemp.activities.deprecated;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;
import net.nend.android.NendAdInterstitial;
import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.activities.main.MiniDalterelResultActivity;
import net.dalterel.pstemp.activities.main.ResultActivity;
import net.dalterel.pstemp.contents.ConstChild;
import net.dalterel.pstemp.patch.PatchPlayActivity;

import unnamed.AdManager;
import unnamed.AdConfig2;
import unnamed.AdHelper;
import unnamed.AdUtils;
import unnamed.Sdk;
import unnamed.ActiveTask;
import unnamed.BannerWebViewClient;
import unnamed.AdSize2;
import unnamed.AdView;
import unnamed.QuizController;
import unnamed.ResourceQuestionData;
import unnamed.TouchInputMode;
import unnamed.TypewriterHandler;
import unnamed.ToResultDialog;
import unnamed.BonusEntry;
import unnamed.SequenceHandler;

public class PlayActivity extends BaseActivity {
	/**
	 * Not assigned in this class; videoEventListener calls showResult on it when a video
	 * completes.
	 */
	public static ToResultDialog videoController;
	/**
	 * Rebuilt on every onCreate, so it carries the extras of the most recently created instance.
	 */
	public static Intent resultIntent;

	/*メンバ変数*/
	public static Activity activeActivity;
	public LinearLayout buttonsLayout, adTopLayout, adBottomLayout, underQuestionLayout, questionLayout;
	/**
	 * In portrait these are copied from the layout weights; in landscape they are fixed at 1 and
	 * 0.
	 */
	public float questionWeight, underQuestionWeight;
	public TextView topText, questionNumberText;

	public Button backButton;
	public TypewriterHandler textAnimator;
	public SequenceHandler buttonAnimator;
	public AdConfig2 config;
	public int motifLayoutWidth;
	public NendAdIconLoader iconLoader;
	public NendAdIconView nendIconView1, nendIconView2, nendIconView3, nendIconView4;
	public BonusEntry bonusHelper;
	public int bonusNo;
	public Boolean miniDalterelMode = false, bonusMode = false;
	public AdView genieeBanner;
	public QuizController contentsManager;
	public AdManager videoPlayer;
	/**
	 * Registered as videoPlayer.callback in onCreate; in ps_mode a completed video shows the
	 * result through the static videoController and then the video-point toast.
	 */
	public AdManager.AdCallback videoEventListener = new AdManager.AdCallback() {
		@Override
		public void onCompleted(int arg1) {
			if (!Boolean.parseBoolean(getString(R.string.ps_mode))) {
				int patchOrder = PatchPlayActivity.videoAction;
				throw null;
			} else {
				videoController.showResult();
				showVideoPointToast();
			}
		}
	};

	@Override
	public void onBackPressed() {
		// The logged value comes from a separate randomInt call, so it is not the draw tested
		// below; the cut-in is attempted only when that second draw equals 1.
		String cutin_rand = getString(R.string.play_cutin_ratio);
		Log.d(getClass().getName(), "cutin_rand=" + AdUtils.randomInt(1, Integer.parseInt(cutin_rand)));
		if (AdUtils.randomInt(1, Integer.parseInt(cutin_rand)) == 1) {
			Log.d(getClass().getName(), "1です");
			String cutinSDK = getString(R.string.play_cutin);
			// With imobile the activity closes only when the ad is closed. Any other SDK name on a
			// winning draw closes the activity at once.
			if (cutinSDK.equals("imobile")) {
				/* iMobileの広告表示 */
				Sdk.show(this, getString(R.string.imobile_sid), new ActiveTask() {
					@Override
					public void onAdClosed() {
						finish();
					}
				});
			} else {
				finish();
			}
		} else {
			finish();
		}
		Log.d(getClass().getName(), "finish");
	}

	/*メソッド*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeActivity = this;

		/*cutin広告の放送機能*/
		String cutinSDK = getString(R.string.play_cutin);
		if (cutinSDK.equals("nend")) {
			/* nendインタースティシャル広告を読み込みます。 */
			NendAdInterstitial.loadAd(getApplicationContext(), "1111", 1111);
		} else if (cutinSDK.equals("imobile")) {
			/* iMobileSdkAdの初期化 */
			Sdk.register(this, getString(R.string.imobile_pid), getString(R.string.imobile_mid), getString(R.string.imobile_sid));
			String spotId = getString(R.string.imobile_sid);
			Sdk.manager.start(spotId);
		}

		Intent intent = getIntent();
		// config.orientation is read below without a null check, so the launching intent must
		// carry this extra.
		this.config = (AdConfig2) intent.getSerializableExtra("config");
		/*mtモードかどうか*/
		miniDalterelMode = intent.getBooleanExtra("mt", false);
		bonusMode = intent.getBooleanExtra("BonusMode", false);
		if (bonusMode) {
			// BonusNo falls back to 0 and is read only in bonus mode.
			bonusNo = intent.getIntExtra("BonusNo", 0);
		}
		// Mini-dalterel takes priority over bonus in choosing the result class; otherwise bonus uses
		// ResultActivity and normal play uses ConstChild.RESULT_CLASS.
		Class<?> resultClass = (bonusMode) ? ResultActivity.class : ConstChild.RESULT_CLASS;
		resultClass = (miniDalterelMode) ? MiniDalterelResultActivity.class : resultClass;
		// The mode extras are added after construction, so bonus and mini-dalterel flags can both
		// be present on the same intent.
		resultIntent = new Intent(PlayActivity.this, resultClass);
		if (bonusMode) {
			bonusHelper = new BonusEntry(PlayActivity.this, bonusNo);
			resultIntent.putExtra("BonusMode", true);
			resultIntent.putExtra("BonusNo", bonusNo);
			ResourceQuestionData.storeName = "";
		}
		if (miniDalterelMode) {
			resultIntent.putExtra("is_mt", true);
		}
		// The same orientation mapping as the title screen: 1 to 3 are portrait layouts, 10 is
		// landscape, other values set no content view.
		switch (config.orientation) {
			case 1:
				// 縦1の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_1_activity_play);
				break;
			case 2:
				// 縦2の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_2_activity_play);
				break;
			case 3:
				// 縦3の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_3_activity_play);
				break;
			case 10:
				// 橫1の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				this.setContentView(R.layout.land_1_activity_play);
				break;
			default:
				Log.d(getClass().getName(), "setContent失敗");
				break;
		}
		/*初期化*/
		topText = (TextView) findViewById(R.id.text_top);
		buttonsLayout = (LinearLayout) findViewById(R.id.buttons_lay);
		adBottomLayout = (LinearLayout) findViewById(R.id.ad_bottom_lay);

		questionLayout = (LinearLayout) findViewById(R.id.q_lay);
		questionNumberText = (TextView) findViewById(R.id.q_no_txt);

		if (config.isLandscape) {
			// The question area width comes from the motif_lay_width extra; an absent extra gives
			// 0.
			motifLayoutWidth = this.getIntent().getIntExtra("motif_lay_width", 0);
			Log.d("PlayActivity", "motif_lay_width" + motifLayoutWidth);

			questionLayout.getLayoutParams().width = motifLayoutWidth;
			questionWeight = 1;
			underQuestionWeight = 0;
		} else {
			adTopLayout = (LinearLayout) findViewById(R.id.ad_top_lay);
			underQuestionLayout = (LinearLayout) findViewById(R.id.under_q_lay);
			questionWeight = ((LinearLayout.LayoutParams) questionLayout.getLayoutParams()).weight;
			underQuestionWeight = ((LinearLayout.LayoutParams) underQuestionLayout.getLayoutParams()).weight;
			questionWeight = ((LinearLayout.LayoutParams) questionLayout.getLayoutParams()).weight;
			underQuestionWeight = ((LinearLayout.LayoutParams) underQuestionLayout.getLayoutParams()).weight;

			// Only portrait 3 has a back button. In bonus mode its colors come from the bonus
			// helper; in mini-dalterel mode they come from config.getChoice(0), which
			// Color.parseColor needs as a valid color string, and when both modes are set the
			// mini-dalterel colors are applied last.
			if (config.orientation == 3) {
				backButton = (Button) findViewById(R.id.play_back_btn);
				if (bonusMode) {
					backButton.setTextColor(AdUtils.getColorCompat(this, bonusHelper.getColorId()));
					StateListDrawable selector = AdUtils.createColorStateDrawable(Color.WHITE, bonusHelper.getParsedColor());
					backButton.setBackground(selector);
				}
				if (miniDalterelMode) {
					/*設定した色を入手*/
					String type = config.typeKey;
					String color = config.getChoice(0);
					backButton.setTextColor(Color.parseColor(color));

					/*rcドローして背景を作ってセットする*/
					type = config.typeKey;
					// The pressed background color is built by AdUtils.prependHash from the chosen
					// color and the mt_clicked_alpha resource.
					StateListDrawable selectorDrawable = AdUtils.createColorStateDrawable(Color.WHITE, Color.parseColor(AdUtils.prependHash(config.getChoice(0), getString(R.string.mt_clicked_alpha))));
					backButton.setBackground(selectorDrawable);
				}
				AdHelper.setOnBackBtnListener(this, backButton);
			}
		}

		/*ContentsManagerに渡す準備*/
		textAnimator = new TypewriterHandler(topText, true, config);
		textAnimator.speed = Integer.parseInt(getString(R.string.txt_interval));
		buttonAnimator = new SequenceHandler(this, buttonsLayout, config, miniDalterelMode);
		buttonAnimator.delayMillis = Integer.parseInt(getString(R.string.btn_delay));
		buttonAnimator.bonusType = getString(R.string.anim_type);
		buttonAnimator.offsetRatio = Float.parseFloat(getString(R.string.from_alpha));

		/*ContentsManagerをインスタンス化 + 問題表示*/
		if (miniDalterelMode) {
			Log.d(getClass().getName(), "onCreate :from mini-dalterel");
			contentsManager = new QuizController(AdHelper.contentsObj, textAnimator, buttonAnimator, questionNumberText, config);
		} else {
			String jsonFileName = getString(R.string.json_file_name);
			if (bonusMode) {
				jsonFileName = bonusHelper.getJsonFileName();
			}
			contentsManager = new QuizController(jsonFileName, getResources(), textAnimator, buttonAnimator, questionNumberText, config);
		}
		contentsManager.showQuestion();

		/*ビデオ初期化*/
		videoPlayer = new AdManager(this);
		videoPlayer.slotIndex = 0;
		String video_main = getString(R.string.video_play_last_main);
		String video_sub = getString(R.string.video_play_last_sub);
		videoPlayer.currentNetwork = videoPlayer.networkIdOf(video_main);
		videoPlayer.rewardNetwork = videoPlayer.networkIdOf(video_sub);
		videoPlayer.initNetwork(videoPlayer.currentNetwork);
		videoPlayer.initNetwork(videoPlayer.rewardNetwork);
		videoPlayer.callback = videoEventListener;
		videoPlayer.setListener(videoPlayer.currentNetwork, videoPlayer.retryCount);
		videoPlayer.setListener(videoPlayer.rewardNetwork, videoPlayer.retryCount);
		SequenceHandler.sharedState = videoPlayer;

		// AdHelper returns a layout resource id for each slot; each block below handles one ad
		// layout.
		int top_id = AdHelper.findAdViewTop(this, config);
		int bottom_id = AdHelper.findAdViewBottom(this, config);
		Log.d(getClass().getName(), "top_id" + top_id);
		Log.d(getClass().getName(), "bottom_id" + bottom_id);
		/*nendアイコン広告*/
		if (top_id == R.layout.ad_nend_icon || bottom_id == R.layout.ad_nend_icon) {
			LinearLayout inflatedLayout;
			inflatedLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ad_nend_icon, null);

			/*nend_icon_ad*/
			if (top_id == R.layout.ad_nend_icon) {
				Log.d(getClass().getName(), "top_id=ast_ic");
				adTopLayout.addView(inflatedLayout);
				inflatedLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
			} else if (bottom_id == R.layout.ad_nend_icon) {
				Log.d(getClass().getName(), "bottom_id=ast_ic");
				adBottomLayout.addView(inflatedLayout);
			}

			// The icon views are found through the activity, so they resolve only after the
			// inflated layout has been attached above.
			nendIconView1 = (NendAdIconView) findViewById(R.id.nend_icon1);
			nendIconView2 = (NendAdIconView) findViewById(R.id.nend_icon2);
			nendIconView3 = (NendAdIconView) findViewById(R.id.nend_icon3);
			nendIconView4 = (NendAdIconView) findViewById(R.id.nend_icon4);

			String apiKey = getString(R.string.nend_icon_api_key);
			int spotId = Integer.parseInt(getString(R.string.nend_icon_sid));

			/* Icon ローダーを初期化します。 */
			iconLoader = new NendAdIconLoader(getApplicationContext(), spotId, apiKey);
			iconLoader.addIconView(nendIconView1);
			iconLoader.addIconView(nendIconView2);
			iconLoader.addIconView(nendIconView3);
			iconLoader.addIconView(nendIconView4);
		}

		/*imobile icon*/
		if ((top_id == R.layout.ad_imobile_icon) || (bottom_id == R.layout.ad_imobile_icon)) {
			RelativeLayout inflatedLayout;
			inflatedLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_icon, null);
			if (top_id == R.layout.ad_imobile_icon) {
				Log.d(getClass().getName(), "top_id=imobile_ic");
				adTopLayout.addView(inflatedLayout);
			} else if (bottom_id == R.layout.ad_imobile_icon) {
				Log.d(getClass().getName(), "bottom_id=imobile_ic");
				adBottomLayout.addView(inflatedLayout);
			}
		}

		/*imobile Banner*/
		if ((top_id == R.layout.ad_imobile_banner) || (bottom_id == R.layout.ad_imobile_banner)) {
			RelativeLayout inflatedLayout;
			RelativeLayout inflateForBottom;
			inflatedLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_banner, null);
			if (top_id == R.layout.ad_imobile_banner) {
				Log.d(getClass().getName(), "top_id=imobile_banner");
				adTopLayout.addView(inflatedLayout);
			}
			if (bottom_id == R.layout.ad_imobile_banner) {
				inflateForBottom = inflatedLayout;
				if (top_id == R.layout.ad_imobile_banner) {
					inflateForBottom = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_banner2, null);
				}
				Log.d(getClass().getName(), "bottom_id=imobile_banner");
				adBottomLayout.addView(inflateForBottom);
			}
		}

		/*wv_ad / wv_own banner*/
		if ((top_id == R.layout.ad_wv_banner) || (bottom_id == R.layout.ad_wv_banner)) {
			WebView inflatedLayout;
			inflatedLayout = (WebView) getLayoutInflater().inflate(R.layout.ad_wv_banner, null);
			Log.d(getClass().getName(), "setAdView : WV 通過");
			/*どっちに追加するか*/
			if (top_id == R.layout.ad_wv_banner) {
				adTopLayout.addView(inflatedLayout);
				if (config.playTopNetwork == 6) { //own_bannerを取得
					inflatedLayout.loadUrl(getString(R.string.url_wv_own_banner));
				} else if (config.playTopNetwork == 5) { // 広告を取得
					inflatedLayout.loadUrl(getString(R.string.url_wv_ad));
				}
			} else {
				adBottomLayout.addView(inflatedLayout);
				if (config.playBottomNetwork == 6) {
					inflatedLayout.loadUrl(getString(R.string.url_wv_own_banner));
				} else if (config.playBottomNetwork == 5) {
					inflatedLayout.loadUrl(getString(R.string.url_wv_ad));
				}
			}
			inflatedLayout.getSettings().setJavaScriptEnabled(true);
			inflatedLayout.setWebViewClient(new BannerWebViewClient(this));
		}

		/*geniee Banner*/
		if ((top_id == R.layout.ad_geniee_banner) || (bottom_id == R.layout.ad_geniee_banner)) {
			LinearLayout inflatedLayout;
			inflatedLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ad_geniee_banner, null);

			LinearLayout admobil = (LinearLayout) inflatedLayout.findViewById(R.id.AdviewLayout);

			// The geniee banner is created in code at 320x50 and given the zone id from resources
			// before it is placed in the inflated container.
			genieeBanner = new AdView(this, AdSize2.W320H50, TouchInputMode.TAP_AND_FLICK);
			genieeBanner.requestParams.zoneId = getString(R.string.geniee_banner_id);
			admobil.addView(genieeBanner, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

			/*広告を追加*/
			if (top_id == R.layout.ad_geniee_banner) {
				adTopLayout.addView(inflatedLayout);
			}
			// When both slots are geniee, only the top slot gets the view, because one view cannot
			// have two parents.
			else if (bottom_id == R.layout.ad_geniee_banner) {
				adBottomLayout.addView(inflatedLayout);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releasing the imobile SDK mirrors its registration in onCreate; resetting both counters
		// lets the next instance sharing this config rerun the one-time sizing.
		String cutinSDK = getString(R.string.play_cutin);
		if (cutinSDK.equals("imobile")) {
			// imobileの解放処理
			Sdk.destroy();
		}
		textAnimator = null;
		buttonAnimator = null;
		contentsManager = null;
		config.adLoadCount = 0;
		config.adShowCount = 0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (bonusMode) {
			String.valueOf(bonusNo);
		}
	}

	/**
	 * Runs only while adLoadCount is 0 and increments it afterwards, so sizing happens once after
	 * the first focus change when views are measured.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (config.adLoadCount == 0) {
			if (config.liquidHeightEnabled) {
				if (!config.isLandscape) {
					// In landscape the top ad row is left alone; the bottom row always takes the
					// cell size, truncated to int.
					float buttonSlotSizeDp = buttonAnimator.computeCellSize();
					adTopLayout.getLayoutParams().height = (int) buttonSlotSizeDp;
				}
				float buttonSlotSizeDp = buttonAnimator.computeCellSize();
				adBottomLayout.getLayoutParams().height = (int) buttonSlotSizeDp;
				final float scale = getResources().getDisplayMetrics().density;
				// 16 dp converted to pixels with rounding, e.g. density 2.0 gives (int)(32 + 0.5)
				// = 32; a 150-pixel cell then leaves 118 for each icon.
				int iconPaddingDp = (int) ((16 * scale) + 0.5f);
				// The nend icon fields are set only when the ad_nend_icon layout was inflated in
				// onCreate, so they are resized only under this ad-type and network condition.
				if ((config.playTopAdType == 1 && config.playTopNetwork == 2) || (config.playBottomAdType == 1 && config.playBottomNetwork == 2)) {
					nendIconView1.getLayoutParams().height = (int) buttonAnimator.computeCellSize() - iconPaddingDp;
					nendIconView2.getLayoutParams().height = (int) buttonAnimator.computeCellSize() - iconPaddingDp;
					nendIconView3.getLayoutParams().height = (int) buttonAnimator.computeCellSize() - iconPaddingDp;
					nendIconView4.getLayoutParams().height = (int) buttonAnimator.computeCellSize() - iconPaddingDp;
				}
			}
			config.adLoadCount++;
			Log.d(this.getClass().getName(), "first_launch");
		}
	}

}
