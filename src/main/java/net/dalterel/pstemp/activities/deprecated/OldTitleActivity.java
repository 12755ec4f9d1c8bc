/*
 * Title screen that picks its colors from a bonus flag in the launching intent, then either
 * forwards at once to another activity (when the ps_mode resource is not "true") or builds one of
 * several layouts chosen by the loaded AdConfig2 orientation value. On the layout path it wires
 * press highlights, posts a DelayedStartTask three seconds later for portrait layouts, prepares a
 * cut-in web dialog that Back opens, and registers the wall ad SDK for the recommendation tab.
 * onWindowFocusChanged sizes the tab and ad rows once from measured heights, using
 * config.adClickCount as a run-once flag that onDestroy sets back to zero.
 */
package net.dalterel.pstemp.activities.deprecated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import unnamed.AdConfig2;
import unnamed.AdHelper;
import unnamed.AdUtils;
import unnamed.Sdk;
import unnamed.DialogCloseListener;
import unnamed.WallButtonClickListener;
import unnamed.DelayedStartTask;
import unnamed.PlayStoreRedirectClient;
import unnamed.OldTitleClickListener;

public class OldTitleActivity extends Activity {

	public Button startButton, dalterelButton;
	public LinearLayout adTopLayout, adBottomLayout, tabLayout;
	public Button shareTab, reviewTab, recomTab, othersTab, mailTab;
	public int mainColor, subColorAlpha;
	public Dialog cutinDialog, webDialog;
	public Boolean adLiquidHeight;
	public AdConfig2 config;
	public Boolean bonusMode = false;
	public Boolean active = Boolean.TRUE;

	/**
	 * Paints the view with the subColorAlpha color while a finger is down and clears it to
	 * transparent on release; returning false leaves the event unconsumed, so the view's own click
	 * listener still fires.
	 */
	public final void setTouchHighlight(final View touchedView) {
		touchedView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				switch (e.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						touchedView.setBackgroundColor(AdUtils.getColorCompat(OldTitleActivity.this, subColorAlpha));
						break;
					}
					case MotionEvent.ACTION_UP: {
						touchedView.setBackgroundColor(Color.TRANSPARENT);
						break;
					}
				}
				return false;
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/*Intentの受信*/
		Intent intent = getIntent();
		// Defaults to false when the extra is absent, which selects the normal color set below.
		bonusMode = intent.getBooleanExtra("BonusMode", false);
		/*色の読み取り*/
		if (!bonusMode) {
			// These hold color resource ids, not color values; each use resolves them through
			// AdUtils.getColorCompat.
			mainColor = R.color.main_color;
			subColorAlpha = R.color.sub_color_alpha; // alpha値を含めたタッチ時の色
		} else {
			mainColor = R.color.bonus_main_color;
			subColorAlpha = R.color.bonus_sub_color_alpha;
		}
		//表示モードの初期化と読み込み
		boolean psMode = Boolean.parseBoolean(getString(R.string.ps_mode));
		// Boolean.parseBoolean yields true only for "true" ignoring case, so any other resource
		// value skips the title screen: MainActivity is looked up by name, this activity finishes,
		// and none of the fields below are set.
		if (!psMode) {
			Class<?> nextClass = null;
			try {
				nextClass = Class.forName("net.dalterel.pstemp.contents.MainActivity");
			} catch (ClassNotFoundException e) {
				Log.w(getClass().getSimpleName(), "[warn] ClassNotFoundException: Not Found MainActivity for Patch");
			}
			startActivity(new Intent(this, nextClass));
			finish();
			return; // ここで処理終了
		}
		// The config is loaded and registered with AdHelper before the switch reads
		// config.orientation from it.
		this.config = new AdConfig2();
		config.loadAdSettings(this);
		AdHelper.setConfig(config);
		// Read here but used only in onWindowFocusChanged to decide whether row heights are
		// recomputed.
		adLiquidHeight = Boolean.parseBoolean(getString(R.string.ad_liquid_height));
		// Values 1, 2 and 3 select portrait layouts and 10 selects landscape; any other value sets
		// no content view, so the findViewById calls below return null.
		switch (config.orientation) {
			case 1:
				//縦1の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_1_activity_title);
				break;
			case 2:
				//縦2の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_2_activity_title);
				break;
			case 3:
				//縦3の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				this.setContentView(R.layout.port_3_activity_title);
				// Only the portrait 3 layout has these motif and icon views, so the bonus
				// restyling is limited to that case.
				if (bonusMode) {
					final ImageView titleMotif = (ImageView) this.findViewById(R.id.title_motif_iv);
					LinearLayout startICon = (LinearLayout) findViewById(R.id.port3_start_ic_bg);
					LinearLayout dalterelICon = (LinearLayout) findViewById(R.id.port3_dalterel_ic_bg);
					titleMotif.setImageResource(R.drawable.bonus_title_motif);
					//各アイコンの背景
					startICon.setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
					dalterelICon.setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
				}
				break;
			case 10:
				//橫1の場合
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				this.setContentView(R.layout.land_1_activity_title);
				break;
			default:
				Log.d(getClass().getName(), "setContent失敗");
				break;
		}
		/*初期化*/
		startButton = (Button) findViewById(R.id.title_start_btn);
		dalterelButton = (Button) findViewById(R.id.title_dalterel_btn);
		LinearLayout motifLayout = (LinearLayout) findViewById(R.id.title_motif_lay);

		// ボタンを押しているとき、フッとするように
		setTouchHighlight(startButton);
		setTouchHighlight(dalterelButton);

		/* 縦1のときだけ、mail_tabの取得とボタン背景の変更 */
		if (config.orientation == 1) {
			mailTab = (Button) findViewById(R.id.mail_tab);

			if (Boolean.parseBoolean(getString(R.string.bg_vertical_line))) {
				startButton.setBackgroundResource(R.drawable.port_1_btn_start);
				dalterelButton.setBackgroundResource(R.drawable.port_1_btn_dalterel);
			}
		}

		/*縦型の場合（広告関係）*/
		if (!config.isLandscape) {
			adTopLayout = (LinearLayout) findViewById(R.id.title_ad_top_lay);
			adBottomLayout = (LinearLayout) findViewById(R.id.title_ad_bottom_lay);
			tabLayout = (LinearLayout) findViewById(R.id.title_tab_lay);

			/* レイアウト内のボタンの初期化 */
			shareTab = (Button) findViewById(R.id.share_tab);
			reviewTab = (Button) findViewById(R.id.review_tab);
			recomTab = (Button) findViewById(R.id.recom_tab);
			othersTab = (Button) findViewById(R.id.others_tab);

			if (bonusMode) {
				findViewById(R.id.tab_colored_lay1).setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
				findViewById(R.id.tab_colored_lay2).setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
				findViewById(R.id.tab_colored_lay3).setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
				findViewById(R.id.tab_colored_lay4).setBackgroundColor(AdUtils.getColorCompat(this, mainColor));
				// ボタンを押しているとき、フッとするように
				setTouchHighlight(shareTab);
				setTouchHighlight(reviewTab);
				setTouchHighlight(recomTab);
				setTouchHighlight(othersTab);
			}
		}

		/*スタートの保留*/
		if ((config.orientation == 1) || (config.orientation == 2) || (config.orientation == 3)) {
			/*作成したハンドラをキューに送る*/
			final Handler han = new Handler();
			if (bonusMode) {
				/*スプラッシュを取得*/
				Drawable splash = ResourcesCompat.getDrawable(getResources(), R.drawable.splash_dalterel_bonus, null);
			}
			/*キューに次のActivityを遅れて送る*/
			han.postDelayed(new DelayedStartTask(this), 3000);
		}

		/*カットインダイアログの初期化*/
		cutinDialog = new Dialog(this);
		cutinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cutinDialog.setContentView(R.layout.web_view);
		/*カットインダイアログを機能させる*/
		WebView cutinWebview;
		Button cutinB1, cutinB2;
		// WebViewの初期化
		cutinWebview = (WebView) cutinDialog.findViewById(R.id.webview);
		cutinWebview.loadUrl(getString(R.string.url_webview_cutin));
		// Link navigation inside the cut-in page is handed to PlayStoreRedirectClient.
		cutinWebview.setWebViewClient(new PlayStoreRedirectClient(this));
		// Dialogの初期化
		cutinB1 = (Button) cutinDialog.findViewById(R.id.web_d_btn1); // はい
		cutinB2 = (Button) cutinDialog.findViewById(R.id.web_d_btn2); // いいえ
		cutinB1.setOnClickListener(new OldTitleClickListener(this));
		cutinB2.setOnClickListener(new DialogCloseListener(this, cutinDialog));

		/*webダイアログ作成*/
		webDialog = new Dialog(this);
		webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		webDialog.setContentView(R.layout.web_view);

		/*Wall広告*/
		/* imobileSDKの初期化 */
		Sdk.register(this, getString(R.string.imobile_pid), getString(R.string.imobile_mid), getString(R.string.imobile_sid_wall));
		String spotId = getString(R.string.imobile_sid_wall);
		Sdk.manager.start(spotId);
		//イベントの定義
		if (recomTab != null)
			recomTab.setOnClickListener(new WallButtonClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_title, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		/*カウントをリセット*/
		if (config != null)
			config.adClickCount = 0;
	}

	/**
	 * Back never reaches super.onKeyDown: bonus mode finishes directly, otherwise the cut-in
	 * dialog opens and the activity stays.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//バックボタンかチェック
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			/*カットインダイアログを表示させる*/
			if (bonusMode) {
				finish();
			} else {
				cutinDialog.show();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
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
		throw null;
	}

	@Override
	public void onResume() {
		super.onResume();
		throw null;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Runs its sizing only while adClickCount is 0 and increments it afterwards, so later focus
	 * changes skip it; by first focus the views have been laid out, so getHeight returns measured
	 * sizes.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		/*一度だけ実行したい処理*/
		if (config.adClickCount == 0) {
			if (adLiquidHeight) {
				// In landscape the row is a quarter of the screen height, e.g. a 1080-pixel height
				// gives 270.
				int rowHeight = 0;
				Point screen = AdUtils.getScreenSize(this);
				if (config.isLandscape) {
					rowHeight = screen.y / 4;
				} else { // 縦型の場合だけ特殊な操作をする
					// (LinearLayoutの)height値を変更して、Viewのheightを再取得することで、最小値を取得する
					(tabLayout.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
					if (config.orientation == 1) {
						Log.d(getClass().getName(), "tab_with_text height" + findViewById(R.id.tab_with_txt).getHeight());
						rowHeight = findViewById(R.id.tab_with_txt).getHeight();
					} else {
						rowHeight = tabLayout.getHeight();
					}
				}
				config.itemCount = rowHeight;
				Log.d(getClass().getName(), "getRowHeight:" + (float) rowHeight);
				if (config.isLandscape) {
					findViewById(R.id.title_bottom_lay_land_1).getLayoutParams().height = rowHeight;
				} else { // 縦型に分岐
					// Multiplying before dividing keeps integer truncation to one step: ad_ratio
					// 3, tab_ratio 2 and rowHeight 101 give 303 / 2 = 151 pixels for each ad row.
					int adHeight = (Integer.parseInt(getString(R.string.ad_ratio)) * rowHeight) / Integer.parseInt(getString(R.string.tab_ratio));
					config.selectedIndex = adHeight;
					// Both ad rows, the tab row and each tab take the computed heights through
					// their layout params.
					adTopLayout.getLayoutParams().height = adHeight;
					adBottomLayout.getLayoutParams().height = adHeight;
					tabLayout.getLayoutParams().height = rowHeight;
					Log.d(getClass().getName(), "share_tabの高さ:" + shareTab.getHeight());
					shareTab.getLayoutParams().height = rowHeight;
					reviewTab.getLayoutParams().height = rowHeight;
					recomTab.getLayoutParams().height = rowHeight;
					othersTab.getLayoutParams().height = rowHeight;
					if (config.orientation == 1) {
						mailTab.getLayoutParams().height = rowHeight;
					}
					/*広告の高さをもとに、アイコン広告内部のViewの大きさを調整*/
					final float scale = getResources().getDisplayMetrics().density;
					if ((config.titleTopAdType == 1 && config.titleTopNetwork == 2) || (config.titleBottomAdType == 1 && config.titleBottomNetwork == 2)) {
						throw null;
					}
				}
			}
			// Incremented whether or not liquid height is enabled, so the check above runs its
			// body at most once per reset.
			config.adClickCount++;
		}
	}
}
