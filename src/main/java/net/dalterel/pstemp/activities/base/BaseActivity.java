/*
 * Base activity that the app's screens extend, gathering shared setup, ad handling, dialog
 * callbacks, input helpers, toasts and result-view builders. onCreate reads resource strings and
 * flags into fields, builds the ad manager, video-point tracker, edit-text factory and dialog
 * collection, and later methods rely on these. Dialog fragments report show, create, orientation
 * and dismiss events here, and each is passed to the listener stored under the same key in the
 * DialogCollection. Completed video ads advance the video-point counter, and reached levels unlock
 * bonuses and preference flags again on every resume. Banner and video ad ids come from
 * application-level maps and fall back to string resources named after the key.
 */
package net.dalterel.pstemp.activities.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;
import com.socdm.d.adgeneration.ADG;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.dalterel.pstemp.contents.ConstChild;
import net.dalterel.pstemp.framework.TrackingApp;
import net.dalterel.pstemp.framework.main.ads.BannerAdContainer;

import unnamed.AdSlotType;
import unnamed.AdManager2;
import unnamed.AdUtils;
import unnamed.BitmapCache;
import unnamed.BonusEntry;
import unnamed.BreakPointManager;
import unnamed.BaseDialogFragment;
import unnamed.CenteredToast;
import unnamed.ConfirmDialog;
import unnamed.DialogCollection;
import unnamed.DialogEventListener;
import unnamed.DialogHandle;
import unnamed.DialogOrientationListener;
import unnamed.DialogShowListener2;
import unnamed.DialogViews;
import unnamed.DismissDialogListener;
import unnamed.EditDialogCallback;
import unnamed.HttpTask;
import unnamed.MyLog;
import unnamed.TextInputDialogFragment;
import unnamed.AdapterFactory;
import unnamed.Util;
import unnamed.ViewCreateListener;
import unnamed.VideoAdsWrapper;

/**
 * Implements the edit-dialog, video-finished and dialog-event callbacks so that fragments and ad
 * wrappers can report back to whichever subclass is in front. Most members assume onCreate has
 * already run, because the ad manager, dialog collection, tracker and package name are only set
 * there.
 */
public class BaseActivity extends AppCompatActivity implements EditDialogCallback, VideoAdsWrapper.FinishedListener, DialogEventListener {

	/**
	 * Result-layout codes that whatResultType() picks from; they are instance constants, so they
	 * can only be read through an activity.
	 */
	public final int RESULT_TYPE_DEFAULT = 0;
	public final int RESULT_TYPE_CHARA = 1;
	public final int RESULT_TYPE_SLIDE_GRAPH = 2;
	public final int RESULT_TYPE_FILL_GRAPH = 3;
	public final int RESULT_TYPE_ALPHA = 4;
	public final int RESULT_TYPE_CUSTOM = 5;
	/**
	 * Set once in onCreate from the simple name of ConstChild.RESULT_CLASS; it stays
	 * RESULT_TYPE_DEFAULT for any name not matched.
	 */
	public int resultType;

	/**
	 * Values stored under INTENT_KEY_PLAY_MODE in an Intent to tell the next screen which mode it
	 * runs in.
	 */
	public static final String PLAY_MODE_MAIN = "mainMode";
	public static final String PLAY_MODE_MINI_DALTEREL = "miniDalterelMode";
	public static final String PLAY_MODE_HISTORY = "historyMode";
	public static final String PLAY_MODE_MINI_SHINDAN = "miniShindanMode";
	public static final String INTENT_KEY_PLAY_MODE = "PlayMode";

	/**
	 * Format pattern whose single %s takes the package id, as filled in by showPlayStore().
	 */
	public final String URI_MARKET_PRE = "market://details?id=%s";

	public final String TITLE_MOTIF_FILENAME = "title_motif";

	/**
	 * Loaded from the canReplaceTargetName bool resource in onCreate and returned by
	 * hasReplaceTargetName().
	 */
	public boolean canReplaceTargetName = false;
	/**
	 * Dialog currently on screen, if any; isDialogShowing() reads it and onDestroy cancels it and
	 * sets it back to null.
	 */
	public DialogHandle currntShowingDialog;

	private AdapterFactory editTextUnitFactory;
	private DialogCollection dialogCollection;

	private String packageName;
	private String versionName;
	private String shareMessage = "";
	private String imobileBannerId;
	private String imobileBigBannerId;

	/**
	 * Tracks how many video ads have been watched and the level thresholds; it is built in
	 * onCreate and given videoPointReward as its listener.
	 */
	private BreakPointManager videoPoint;
	// 動画ポイントの到達段階ごとの報酬処理
	public BreakPointManager.RewardListener videoPointReward = new BreakPointManager.RewardListener() {
		// Level 0 reward: marks every bonus entry released, and does nothing if onStart has not
		// yet built the bonuses array.
		@Override
		public void reword0() {
			if (bonuses != null) {
				for (BonusEntry item : bonuses) {
					item.markReleased();
				}
			}
		}

		// Level 1 reward: stores isOpenMainContents as true in the tracker's preferences; apply()
		// writes in the background, and running it again leaves the same value.
		@Override
		public void reword1() {
			SharedPreferences prefs = getVideoPointInstance().prefs;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isOpenMainContents", true); // ここが開放ロジック
			editor.apply();
		}

		// Level 2 reward: stores isOpenLogoPuzzle as true in the same preferences as level 1.
		@Override
		public void reword2() {
			SharedPreferences prefs = getVideoPointInstance().prefs;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isOpenLogoPuzzle", true); // ここが開放ロジック
			editor.apply();
		}
	};
	/**
	 * Theme color captured once in onCreate; several helpers call onSetThemeColor() again instead
	 * of reading this field.
	 */
	private int themeColor;

	/**
	 * Rebuilt with four entries on every onStart, so the level 0 reward in onResume marks the
	 * fresh set.
	 */
	public BonusEntry[] bonuses;

	public HttpTask sleepTask;

	/**
	 * Owns the banner maps that onPause, onResume and onWindowFocusChanged walk; it is null until
	 * onCreate.
	 */
	private AdManager2 adgManager;
	/**
	 * Divides pixels by the display density, for example 100 px at density 2.0 gives 50 dp.
	 */
	public static float convertPx2Dp(int px, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / metrics.density;
	}

	/**
	 * Multiplies by density, for example 250 dp at density 3.0 gives 750 px.
	 */
	public static float convertDp2Px(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return dp * metrics.density;
	}

	/**
	 * A StateListDrawable uses the first state set that matches, and a negative attribute means
	 * the state is absent, so the unpressed color and the pressed color never both apply at once.
	 */
	public static StateListDrawable createSelectorColorDrawable(int normalColor, int pressedColor) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] {
				-android.R.attr.state_pressed }, new ColorDrawable(normalColor));
		drawable.addState(new int[] {
				android.R.attr.state_pressed }, new ColorDrawable(pressedColor));
		return drawable;
	}

	/**
	 * Wraps the base context with ViewPump before the activity uses it, so the layouts inflated
	 * later pass through the ViewPump inflater.
	 */
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(base));
	}

	// ウィンドウサイズを返す
	public static Point getWindowSize(Activity context) {
		// Gives the default display size in pixels as x for width and y for height;
		// showInlineBannerWebView uses the width to scale banners.
		WindowManager windowManager = context.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size;
	}

	/**
	 * Fails fast with NullPointerException if called before onCreate has built the ad manager.
	 */
	public void addBanner(ViewGroup container, String idName) {
		Objects.requireNonNull(adgManager);
		adgManager.attachBanner(container, idName);
	}

	/**
	 * Passes the container and id to the same attachBanner call as addBanner; the size comes from
	 * whatever the id refers to.
	 */
	public void addBigBanner(ViewGroup container, String idName) {
		Objects.requireNonNull(adgManager);
		adgManager.attachBanner(container, idName);
	}

	/**
	 * The banner id comes from the adg_dialog_banner_300_250_1 string resource and is attached
	 * through addBigBanner.
	 */
	public void addDialogBigBanner(ViewGroup viewContainer) {
		String adgId = getString(R.string.adg_dialog_banner_300_250_1);

		Log.d(getClass().getSimpleName(), "ダイアログ上のバナー");
		// ADGバナー作成(300*250)
		addBigBanner(viewContainer, adgId);
	}

	/**
	 * Forwards to AdSlotType.showBanner with this activity, the given media id and container, and
	 * a fixed true flag.
	 */
	public void addImobileBanner(ViewGroup ImobileBannerContainer, String mediaid) {
		AdSlotType.showBanner(this, mediaid, ImobileBannerContainer, true);
	}

	/**
	 * Loads the typeface from assets once per call and gives the same instance to every view in
	 * the array.
	 */
	public void applyNikumaruFontToTextView(TextView[] nikumaruViews) {
		Typeface tf = createNikumaruFontTypeFace();
		for (TextView view : nikumaruViews) {
			view.setTypeface(tf);
		}
	}

	/**
	 * Returns null when the view is null or produces no drawing cache, otherwise a bitmap of the
	 * view as currently drawn.
	 */
	public Bitmap captureView(View view) {
		if (view == null) {
			return null;
		}
		// Turning the drawing cache on makes getDrawingCache() render the view into a bitmap.
		view.setDrawingCacheEnabled(true);
		Bitmap cache = view.getDrawingCache();
		if (cache == null) {
			return null;
		}
		// The cache is copied before the cache is turned off, because turning it off can recycle
		// the cached bitmap that the caller would otherwise hold.
		Bitmap bitmap = Bitmap.createBitmap(cache);
		view.setDrawingCacheEnabled(false);
		return bitmap;
	}

	/**
	 * Entry i is built with index i, so onStart's call with 4 gives entries for indexes 0 to 3.
	 */
	public BonusEntry[] createBonusInstances(int bumberTypes) {
		BonusEntry[] bonusInstances = new BonusEntry[bumberTypes];
		for (int i = 0; i < bumberTypes; i++) {
			bonusInstances[i] = new BonusEntry(this, i);
		}
		return bonusInstances;
	}

	/**
	 * Gives the dialog the current theme color and makes it non-cancelable, so back presses and
	 * outside taps do not close it and the callback decides.
	 */
	public ConfirmDialog createConfirmDialog(ConfirmDialog.ConfirmDialogCallback callback) {
		ConfirmDialog dialog = new ConfirmDialog(this, callback);
		dialog.themeColor = onSetThemeColor();
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * Inflates the header, sets the title and the home and gear icon text, then removes all
	 * children from each icon's parent container, the icons included.
	 */
	public ViewGroup createDialogHeader(String title) {
		LinearLayout header = (LinearLayout)
				getLayoutInflater().inflate(R.layout._dialog_puzzle_header, null);
		((TextView) header.findViewById(R.id.tvHeaderTitle)).setText(title);
		TextView left = header.findViewById(R.id.headerLeftIc);
		left.setText(R.string.fa_home);
		TextView right = header.findViewById(R.id.headerRightIc);
		right.setText(R.string.fa_gear);
		((ViewGroup) left.getParent()).removeAllViews();
		((ViewGroup) right.getParent()).removeAllViews();

		return header;

	}

	/**
	 * Built the same way as createConfirmDialog: theme-colored and not cancelable.
	 */
	public DialogViews createInformDialog(DialogViews.DialogViewCallback callback) {
		DialogViews dialog = new DialogViews(this, callback);
		dialog.themeColor = onSetThemeColor();
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * Reads the font file from assets on every call; callers that style many views should reuse
	 * the result, as applyNikumaruFontToTextView does.
	 */
	public Typeface createNikumaruFontTypeFace() {
		return Typeface.createFromAsset(getAssets(), "fonts/subset-nikumaru-font.ttf");
	}

	/**
	 * Wraps the inflated username form in a vertical LinearLayout that is full width and as tall
	 * as its content.
	 */
	public ViewGroup createSingleFormLayout() {
		LinearLayout layout = new LinearLayout(this);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout formLayout = (LinearLayout)
				getLayoutInflater().inflate(
						R.layout._dialog_puzzle_username_form, null);
		layout.addView(formLayout);

		return layout;

	}

	/**
	 * Transparent when idle, and the theme color with alpha value 25 when pressed.
	 */
	public StateListDrawable createThemeColorDefaultButtonDrawable() {
		return createTransparentButtonDrawable(AdUtils.withAlpha(onSetThemeColor(), 25));
	}

	/**
	 * The reverse of the default button: solid theme color when idle and alpha value 225 when
	 * pressed.
	 */
	public StateListDrawable createThemeColorReverseButtonDrawable() {
		return AdUtils.createPressedStateDrawable(onSetThemeColor(), AdUtils.withAlpha(onSetThemeColor(), 225));
	}

	/**
	 * A normal color of 0 is fully transparent, so only the pressed state shows a color.
	 */
	public StateListDrawable createTransparentButtonDrawable(@ColorInt int pressedColor) {
		return AdUtils.createPressedStateDrawable(0, pressedColor);
	}

	/**
	 * setFilters replaces the whole filter array, so this removes any length or newline filter set
	 * before, and a later setEditTextMaxLength likewise removes this one.
	 */
	public void disableEditTextEmoji(EditText editText) {
		InputFilter inputFilter = getDisableEmojiFilter();
		editText.setFilters(new InputFilter[] {
				inputFilter });
	}

	/**
	 * Stops Enter from adding lines by consuming hardware or soft Enter key events; editor actions
	 * with a null event are left to the default handling.
	 */
	public void disableEditTextMultiLine(EditText editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				Log.d("onEditorAction","actionId = " + actionId + " event = " + (event == null ?  "null" : event));
				// Both the down and up events of Enter are consumed, but the keyboard is hidden
				// only on the up event so it closes once per press.
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
					// enterキー入力後
					if (event.getAction() == KeyEvent.ACTION_UP){
						Log.d("onEditorAction","check");

						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
					// Returning true for the down event too keeps the EditText from inserting a
					// newline.
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * The delay is in milliseconds; new Handler() binds to the calling thread's looper, so this
	 * must be called from a thread with a looper, normally the main thread.
	 */
	public void finishActivityWithDelay(final Activity baseActivity, int delay) {

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				baseActivity.finish();
			}
		}, delay);
	}

	/**
	 * Makes the view unclickable for 1000 ms and then clickable again; like
	 * finishActivityWithDelay it needs a looper thread.
	 */
	public void forbidDoubleClick(final View view) {
		view.setClickable(false);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setClickable(true);
			}
		}, 1000);
	}

	public AdManager2 getADGManager() {
		return adgManager;
	}

	/**
	 * Builds a preview in which the value text reads 50 with a more-than or less-than suffix, and
	 * the motif image is faded by the result; for example a result of 30 gives alpha 0.3 and the
	 * less-than suffix.
	 */
	public View getAlphaResultPredictionView(int result) {
		int layoutId;

		layoutId = getLayoutId("custom_result_pattern_alpha_left");
		int motifImgId = getViewId("result_motif_img");
		int valueId = getViewId("result_value_text");
		int unitId = getViewId("result_value_unit");
		FrameLayout view = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		ImageView imageView = (ImageView) view.findViewById(motifImgId);
		TextView value = (TextView) view.findViewById(valueId);
		TextView unit = (TextView) view.findViewById(unitId);
		// The second unit argument is null, so only the result_value_unit view is resized and
		// relabeled.
		setMoreOrLestTextForPredictionView(result, value, null, unit);
		// A result of 100 gives full opacity and 0 makes the image invisible; values outside 0 to
		// 100 are passed on unchanged.
		imageView.setAlpha(getImageAlphaFloat(result));
		return view;
	}

	/**
	 * Gives the ad value for a banner key, checking first the application's bannerAdTitles map and
	 * then a string resource of the same name as the key.
	 */
	public String getBannerAdValue(String bannerKey) {
		String logmsg = "[" + bannerKey + "] check";
		MyLog.logDebugStatic(logmsg);

		String bannerResId;
		String applied;

		// A missing or empty entry falls back to the string resource named by the key; if no such
		// resource exists, getIdentifier returns 0 and getString throws
		// Resources.NotFoundException.
		bannerResId = ((TrackingApp) getApplicationContext()).bannerAdTitles.get(bannerKey);
		if (bannerResId == null || "".equals(bannerResId)) {
			// adbannerIdsから取れなかった：バグってるので、defultの採用
			bannerResId = getString(getStringId(bannerKey));
		}

		// 本リリースで指定バナーが実装されているかどうかでadw分岐、無ければ警告込みデフォルト採用
		// リリースサポートバナーかadxバナー、または直URLならok
		List<String> releasedBanner = Arrays.asList(
				((TrackingApp) getApplicationContext()).enabledBannerList);
		if (releasedBanner.contains(bannerResId) ||
				bannerResId.contains("https://")) {

			applied = bannerResId;

		} else {
			applied = getString(getStringId(bannerKey));
		}
		MyLog.logDebugStatic("[Ads] getBannerAdValue: " + applied);

		return applied;
	}

	/**
	 * Formats the current local time with the pattern yyyy/MM/dd kk:mm.
	 */
	public String getDateStr() {
		CharSequence str = DateFormat.format("yyyy/MM/dd kk:mm", Calendar.getInstance());
		return str.toString();
	}

	/**
	 * Uses the layout chosen by the result_type string resource, writes the result number and then
	 * applies the unit position rule from setResultUnit.
	 */
	public ViewGroup getDefaultResultView(int result) {
		FrameLayout layout;

		layout = getResultPatternLayout();

		TextView value = (TextView) layout.findViewById(R.id.result_value_text);
		value.setText(String.valueOf(result));
		// When the result_type string matches none of the pattern keywords, getResultPatternLayout
		// returns null and the findViewById call before this line throws.
		setResultUnit(this, layout);
		return layout;
	}

	public DialogCollection getDialogCollection() {
		return dialogCollection;
	}

	// 先頭の文字が絵文字・記号のブロックに入っていれば入力させない
	public InputFilter getDisableEmojiFilter() {

		// Empty input, such as a deletion, is returned unchanged so deleting text still works.
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,
					int end, Spanned dest, int dstart, int dend) {
				if (source.length() == 0) {
					return source;
				}
				// Only the first code point of the inserted text is checked, so a paste that
				// starts with an ordinary character is kept whole even if later characters fall in
				// these ranges.
				int codePoint = Character.codePointAt(source, 0);
				if ((codePoint >= 0x1F300 && codePoint <= 0x1F5FF)
						|| (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)
						|| (codePoint >= 0x1F600 && codePoint <= 0x1F64F)
						|| (codePoint >= 0x1F680 && codePoint <= 0x1F6FF)
						|| (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)
						|| (codePoint >= 0x2600 && codePoint <= 0x26FF)
						|| (codePoint >= 0x2700 && codePoint <= 0x27BF)) {
					return "";
				} else {
					return source;
				}
			}
		};
	}

	/**
	 * Blocks a single typed newline and hides the keyboard when one arrives; the EditText is
	 * passed in only to get its window token.
	 */
	public InputFilter getDisableNewLineFilter(final EditText editText) {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// The test is exact equality, so pasted text that contains a newline among other
				// characters passes through.
				if (source.toString().equals("\n")) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					source = "";
				}
				return source; // 文字入力処理
			}
		};
	}

	/**
	 * Resolves a drawable by name with the overridden getPackageName(), so the lookup is valid
	 * only after onCreate; an unknown name gives 0.
	 */
	public int getDrawableId(String idName) {

		Resources resources = getResources();
		String pkgName = getPackageName();
		return resources.getIdentifier(idName, "drawable", pkgName);
	}

	public AdapterFactory getEditTextUnitFactory() {
		return editTextUnitFactory;
	}

	/**
	 * Builds the Play Store web link from the package_domain and package_app_name strings, the
	 * same pair onCreate joins into packageName.
	 */
	public String getGooglePlayURL() {
		String aid = getString(R.string.package_domain) + "." + getString(R.string.package_app_name);
		return Util.newBuilder("https://play.google.com/store/apps/details?id=").append(aid).toString();
	}

	public String getImobileBannerId() {
		return imobileBannerId;
	}

	public String getImobileBigBannerId() {
		return imobileBigBannerId;
	}

	/**
	 * Same lookup as getDrawableId for the layout type; 0 means no layout of that name.
	 */
	public int getLayoutId(String idName) {

		Resources resources = getResources();
		String pkgName = getPackageName();
		return resources.getIdentifier(idName, "layout", pkgName);
	}

	/**
	 * Like setEditTextMaxLength, a LengthFilter caps the total length of the field's text at the
	 * given count of chars.
	 */
	public InputFilter getLengthFilter(int aim) {
		InputFilter lengthFilter = new InputFilter.LengthFilter(aim);
		return lengthFilter;
	}

	/**
	 * Gives the package id built from string resources in onCreate, not the installed package, and
	 * null before onCreate; every name-based resource lookup here depends on it.
	 */
	@Override
	public String getPackageName() {
		return packageName;
	}

	/**
	 * Returns a value in the range min to max with both ends included, and 0 when min is greater
	 * than max.
	 */
	public int getRandomInt(int min, int max) {
		if (min > max){
			return 0;
		}
		Random rnd = new Random();
		// For min 3 and max 5 the bound is 3, so nextInt gives 0 to 2 and the result is 3 to 5; a
		// span too wide for int makes the bound non-positive and nextInt throws
		// IllegalArgumentException.
		int next = rnd.nextInt(max - min + 1) + min;
		return next;
	}

	/**
	 * Uses the result_type string resource as the keyword key for the overload below.
	 */
	public FrameLayout getResultPatternLayout() {
		return getResultPatternLayout(getString(R.string.result_type));
	}

	/**
	 * An empty shareMessage makes it build a default message from the app name and the Play Store
	 * link; any other value is returned as it is.
	 */
	public String getShareMessage() {
		if ("".equals(shareMessage)) {
			String gpURL = getGooglePlayURL();
			String app = getString(com.socdm.d.adgeneration.R.string.app_name);
			return Util.newBuilder("「").append(app).append("」").append(gpURL)
					.append(" （診断アプリ一覧：https://shindan-apps.example/app） #ShindanBoxの診断")
					.toString();
		} else {
			return shareMessage;
		}
	}

	/**
	 * Date-only form of getDateStr, using the current day.
	 */
	public String getSimpleDateStr() {
		CharSequence str = DateFormat.format("yyyy/MM/dd", Calendar.getInstance());
		return str.toString();
	}

	/**
	 * Used by the ad lookups to turn a key into a string resource id; an unknown name gives 0.
	 */
	public int getStringId(String idName) {

		Resources resources = getResources();
		String pkgName = getPackageName();
		return resources.getIdentifier(idName, "string", pkgName);
	}

	public int getThemeColor() {
		return themeColor;
	}

	/**
	 * Reads versionCode for the package id from getPackageName(); if the package manager does not
	 * know that id, the trace is printed and 0 is returned.
	 */
	public int getVersionCode() {
		int versionCode = 0;
		try {
			String packName = getPackageName();
			PackageManager pm = getPackageManager();
			PackageInfo pack = pm.getPackageInfo(packName, 0);
			versionCode = pack.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Cached in onCreate by _getVersionName(), and empty when that lookup failed.
	 */
	public String getVersionName() {
		return versionName;
	}

	/**
	 * Resolves the main and sub video ad values for a key, falling back to the resources named
	 * key_main and key_sub.
	 */
	public HashMap<String, String> getVideoAdMap(String videoKey) {
		String logmsg;
		HashMap<String, String> videoAds;

		logmsg = "[" + videoKey + "] check";
		MyLog.logDebugStatic(logmsg);
		videoAds = ((TrackingApp) getApplicationContext()).videoRewardAdTitles.get(videoKey);
		// A map missing either the main or the sub entry is replaced as a whole rather than filled
		// in, so the two values always come from the same source.
		if (videoAds == null || videoAds.get("main") == null || videoAds.get("sub") == null) {
			// リソースから取れないか網羅できなかった場合：バグってるので、defultの採用
			videoAds = createDefaultVideoAdsAreaMap(videoKey);
		}

		// 本リリースで、指定バナーが実装されているかどうかでadw分岐、無ければ警告込みデフォルト採用
		// リリースバナーかadxバナーなら採用
		List<String> releasedBanner = Arrays.asList(
				((TrackingApp) getApplicationContext()).enabledVideoList);
		// Both entries must be in enabledVideoList; if either is missing both are replaced by the
		// resource defaults, and those defaults are not checked again.
		if (!releasedBanner.contains(videoAds.get("main")) ||
				!releasedBanner.contains(videoAds.get("sub"))) {
			// adwが現状リリースされてないので、defaultで表示
			String badMain = videoAds.get("main");
			String badSub = videoAds.get("sub");

			videoAds = createDefaultVideoAdsAreaMap(videoKey);

			logmsg = "[" + videoKey + "] not supported Adnw included (" + badMain + " or "
					+ badSub + "):default ads applied";
			MyLog.logDebugStatic(logmsg);
		}
		logmsg = "[" + videoKey + "] applied:" + videoAds.toString();
		MyLog.logDebugStatic(logmsg);

		return videoAds;
	}

	/**
	 * Gives the tracker that onCreate built; the reward listener reads its prefs through this
	 * method.
	 */
	public BreakPointManager getVideoPointInstance() {
		return videoPoint;
	}

	/**
	 * Resolves a view id by name; 0 means none, and findViewById(0) then gives null.
	 */
	public int getViewId(String idName) {

		Resources resources = getResources();
		String pkgName = getPackageName();
		return resources.getIdentifier(idName, "id", pkgName);
	}

	// 設定張り替え必須アプリかどうかを返す
	public boolean hasReplaceTargetName() {
		return canReplaceTargetName;
	}

	// アラートダイアログが表示されているかどうか返す
	public Boolean isDialogShowing() {
		// False when no dialog is recorded; returns a boxed Boolean but never null.
		return currntShowingDialog != null && currntShowingDialog.isShowing();
	}

	/**
	 * True if any of the four dialog banner keys resolves to adx; evaluation stops at the first
	 * match, so later keys may not be logged.
	 */
	public boolean needAdxRecBannerPreload() {
		return "adx".equals(getBannerAdValue("banner_home_300_200_start_dialog")) ||
				"adx".equals(getBannerAdValue("banner_home_300_200_history_dialog")) ||
				"adx".equals(getBannerAdValue("banner_tab_300_200_recommend_dialog")) ||
				"adx".equals(getBannerAdValue("banner_play_300_200_quit_dialog"));
	}

	/**
	 * Checks only the banner list; the video list is not consulted.
	 */
	public boolean needFiveAdInitialization() {
		List<String> releasedBanner = Arrays.asList(((TrackingApp) getApplicationContext()).enabledBannerList);
		return releasedBanner.contains("five");
	}

	// color値の薄色を背景色にしたボタンを作成
	public StateListDrawable newDefaultThemeColorStateDrawable(final int colorValue) {
		// Same drawable as createThemeColorDefaultButtonDrawable, but the color is passed in
		// instead of taken from the theme.
		StateListDrawable drawable = AdUtils.createPressedStateDrawable(
				0, AdUtils.withAlpha(colorValue, 25));
		return drawable;
	}

	/**
	 * Creates the collection only when none exists; since onCreate already creates one, this
	 * normally returns that instance.
	 */
	public DialogCollection onApplyDialogFactory() {
		if (dialogCollection == null) {
			dialogCollection = DialogCollection.create(this);
		}
		return dialogCollection;
	}

	/**
	 * The dialog-event callbacks below all look up the fragment registered under key, throw
	 * NullPointerException if none exists, and then forward to that key's listener if one was set.
	 */
	@Override
	public void onChangeDialogOrientation(BaseDialogFragment.DialogLayout orientationFlag, String key) {
		DialogCollection dialogCollection1 = dialogCollection;
		DialogOrientationListener orientationListener;
		BaseDialogFragment fragment = dialogCollection1.dialogs.get(key);
		orientationListener = dialogCollection1.orientationListeners.get(key);
		// The lookup fails when a fragment reports a key that was never registered in the
		// DialogCollection.
		Objects.requireNonNull(fragment);
		if (orientationListener != null) {
			orientationListener.onChangeDialogOrientation(orientationFlag, key);
		}
	}

	/**
	 * The order matters: packageName must be set before _getVersionName() and any name-based
	 * resource lookup, since they all call the overridden getPackageName().
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeColor = onSetThemeColor();
		resultType = whatResultType();
		canReplaceTargetName = getResources().getBoolean(R.bool.canReplaceTargetName);
		// Joins the same two resources as getGooglePlayURL, for example a domain string and an app
		// name string separated by a dot.
		packageName = getString(R.string.package_domain) + "." + getString(R.string.package_app_name);
		// Runs after packageName is set; if it ran earlier, getPackageName() would give null to
		// the package manager.
		versionName = _getVersionName();
		imobileBannerId = getString(R.string.ads_imobile_banner_id);
		imobileBigBannerId = getString(R.string.ads_imobile_big_banner_id);

		// The listener is set right after construction so that rewards given from onResume or
		// onVideoAdsFinished reach videoPointReward.
		videoPoint = new BreakPointManager(this);
		videoPoint.rewardListener = videoPointReward;

		// The static test flag is parsed from a string resource and set before the manager is
		// built; any text other than true, ignoring case, gives false.
		AdManager2.testMode = Boolean.parseBoolean(getString(R.string.maio_test_mode));
		adgManager = new AdManager2(this);

		editTextUnitFactory = new AdapterFactory(this);
		editTextUnitFactory.defaultTextColor = ResourcesCompat.getColor(getResources(), R.color.main_color, null);
		editTextUnitFactory.defaultBackgroundColor =
				ResourcesCompat.getColor(getResources(), R.color.q_font_color, null);
		editTextUnitFactory.defaultSuffix = "タップで入力";
		editTextUnitFactory.defaultEnterButton = R.layout.btn_dialog_enter;
		// Created here so the dialog callbacks can rely on a non-null collection.
		dialogCollection = DialogCollection.create(this);
	}
	/**
	 * Passes fragment view creation to the ViewCreateListener stored under the key, together with
	 * the layout and the fragment.
	 */
	@Override
	public void onCreateDialog(BaseDialogFragment fragment, BaseDialogFragment.DialogLayout layout, String key) {
		ViewCreateListener viewCreateListener;
		DialogCollection dialogCollection1 = dialogCollection;
		BaseDialogFragment baseDialogFragment =  dialogCollection1.dialogs.get(key);
		viewCreateListener = dialogCollection1.viewCreateListeners.get(key);
		Objects.requireNonNull(baseDialogFragment);
		if (viewCreateListener != null) {
			viewCreateListener.onCreateView(fragment, layout, key);
		}
	}

	/**
	 * Forwards to the callback of the factory item at position; the position must be a valid index
	 * into items, or get throws.
	 */
	@Override
	public void onCreateEditDialog(TextInputDialogFragment.ViewHolder vh, int position) {
		if (editTextUnitFactory != null) {
			editTextUnitFactory.items.get(position).dialogCallback.onCreateEditDialog(vh, position);
		}
	}

	/**
	 * Cancels the recorded dialog so that it is not left attached to a window that is being
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (currntShowingDialog != null) {
			currntShowingDialog.cancel();
			currntShowingDialog = null;
		}
	}

	/**
	 * Forwards dismissal, with the orientation flag, to the DismissDialogListener stored under the
	 * key.
	 */
	@Override
	public void onDismissDialog(BaseDialogFragment.DialogLayout orientationFlag, String key) {
		DialogCollection dialogCollection1 = dialogCollection;
		DismissDialogListener dismissListener;
		BaseDialogFragment fragment = dialogCollection1.dialogs.get(key);
		dismissListener = dialogCollection1.dismissListeners.get(key);
		Objects.requireNonNull(fragment);
		if (dismissListener != null) {
			dismissListener.onDismissDialog(orientationFlag, key);
		}
	}

	/**
	 * Same position rule as onCreateEditDialog: the item at position handles the Enter button.
	 */
	@Override
	public void onEnterButtonClicked(TextInputDialogFragment.ViewHolder vh, int position) {
		if (editTextUnitFactory != null) {
			editTextUnitFactory.items.get(position).dialogCallback.onEnterButtonClicked(vh, position);
		}
	}

	/**
	 * Pauses each non-null ADG object in both banner maps; onResume restarts them through
	 * startAll().
	 */
	@Override
	public void onPause() {
		super.onPause();
		AdManager2 adg = adgManager;
		// ADGの登録があれば止める
		for (Map.Entry<String, ADG> adgEntry : adg.bannersById.entrySet()) {
			if (adgEntry.getValue() != null) {
				adgEntry.getValue().pause();
			}
		}
		// 2つ目のADGの登録があれば止める
		for (Map.Entry<String, ADG> secondAdEntry : adg.secondaryAds.entrySet()) {
			if (secondAdEntry.getValue() != null) {
				secondAdEntry.getValue().pause();
			}
		}
	}

	/**
	 * Restarts the banners and applies the reward for every level already reached, so unlocked
	 * content survives restarts.
	 */
	@Override
	public void onResume() {
		super.onResume();
		adgManager.startAll();

		// 到達済みの段階の報酬を適用
		int totalViews = videoPoint.getTotalViews();
		// The levels are checked one by one, so with thresholds 1, 5 and 10 and 6 views, rewards 0
		// and 1 run and reward 2 does not; breakPoints must hold at least three entries.
		if (totalViews >= videoPoint.breakPoints[0]) {
			videoPoint.rewardListener.reword0();
		}
		if (totalViews >= videoPoint.breakPoints[1]) {
			videoPoint.rewardListener.reword1();
		}
		if (totalViews >= videoPoint.breakPoints[2]) {
			videoPoint.rewardListener.reword2();
		}
	}

	/**
	 * Asks the application for its current theme color; it requires the application object to be a
	 * TrackingApp, otherwise the cast throws.
	 */
	@ColorInt public int onSetThemeColor() {
		return ((TrackingApp) getApplication()).getThemeColor();
	}

	/**
	 * Passes the show event and its type to the DialogShowListener2 stored under the key.
	 */
	@Override
	public void onShowDialog(BaseDialogFragment.DialogLayout orientationFlag, String key, int type) {
		DialogShowListener2 showListener;
		DialogCollection dialogCollection1 = dialogCollection;
		BaseDialogFragment baseDialogFragment = dialogCollection1.dialogs.get(key);
		showListener = dialogCollection1.showListeners.get(key);
		Objects.requireNonNull(baseDialogFragment);
		if (showListener != null) {
			showListener.onShowDialog(orientationFlag, key, type);
		}
	}

	/**
	 * Runs before onResume in each visible cycle, so the bonuses exist when the level 0 reward
	 * marks them.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Four entries are made here, and this is the size that the level 0 reward loops over.
		bonuses = createBonusInstances(4);

		updateNavigationBarColor(onSetThemeColor());
		updateStatusBarColor(onSetThemeColor());
	}

	/**
	 * Each finished video counts one view whatever the adState, and then the tracker checks
	 * whether a level was just reached.
	 */
	@Override
	public void onVideoAdsFinished(int adState) {
		videoPoint.incrementTotal();
		videoPoint.rewardIfBreakPoint();
	}

	/**
	 * After focus changes, each banner in a container whose id is not yet in loadedIds has its
	 * container resized.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// バナーのサイズ修正チェック
		AdManager2 adgManager2 = adgManager;
		for (Map.Entry<String, ADG> adgEntry : adgManager2.bannersById.entrySet()) {
			// Each banner's parent is cast to BannerAdContainer, so every registered banner must
			// either be detached or sit directly in one.
			BannerAdContainer container = (BannerAdContainer) adgEntry.getValue().getParent();
			if (container != null && !adgManager2.loadedIds.contains(adgEntry.getKey())) {
				adgManager2.resizeContainer(container, adgEntry.getValue(), adgEntry.getKey());

			}
		}
	}

	// 縦長の画像なら親の高さを250dpにして張り付け
	public void setBitmap(ViewGroup parent, Bitmap bitmap) {
		// Inflates a fresh ImageView; only tall images change the parent's size.
		ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout._dialog_imageview, null);
		Point size = new Point(bitmap.getWidth(), bitmap.getHeight());
		// An image counts as tall only when the height is more than the width plus 5, for example
		// 100x106 but not 100x105.
		if (size.x + 5 < size.y) {
			ViewGroup.LayoutParams params = parent.getLayoutParams();
			// The parent becomes full width and 250 dp tall, for example 750 px at density 3.0,
			// and the image is shrunk to fit inside it.
			float parentHeight = convertDp2Px(250, this);
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = (int) parentHeight;
			parent.setLayoutParams(params);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
		imageView.setImageBitmap(bitmap);

		parent.addView(imageView);
	}

	/**
	 * Replaces every filter already on the field with a single length limit.
	 */
	public void setEditTextMaxLength(EditText editText, int max) {
		InputFilter lengthFilter = new InputFilter.LengthFilter(max);

		editText.setFilters( new InputFilter[] {
				lengthFilter
		} );

	}

	/**
	 * Sets the value text to 50, adds a more-than or less-than suffix to unitText based on result,
	 * and gives all passed labels one smaller text size.
	 */
	public void setMoreOrLestTextForPredictionView(int result, TextView value, TextView unit, TextView unitText) {
		int unitSize = getResources().getDimensionPixelSize(R.dimen.result_unit_text_size);
		int previewUnitSize = getResources().getDimensionPixelSize(R.dimen.preview_result_unit_text_size);
		int moreOrLestUnitSize;

		// プレビュー用サイズの指定がなければ、結果用サイズの0.6倍を使う
		moreOrLestUnitSize = (int) (previewUnitSize == 0 ?
				(AdUtils.pxToDpInt(getApplicationContext(), unitSize) * 0.6f) : AdUtils.pxToDpInt(getApplicationContext(), previewUnitSize));
		// The suffix is added to the label's current text, so calling this twice on the same view
		// adds it twice.
		String more = unitText.getText().toString();
		// The threshold is fixed at 50: 50 and above get 以上 and 49 and below get 未満.
		if (result >= 50) {
			more = Util.concatTwo(more, "以上");
		} else {
			more = Util.concatTwo(more, "未満");
		}
		if (unit != null) {
			unit.setTextSize(moreOrLestUnitSize);
		}
		unitText.setTextSize(moreOrLestUnitSize);
		value.setTextSize(moreOrLestUnitSize);
		unitText.setText(more);
		// The shown value is always 50 and not the result itself; the result only picks the
		// suffix.
		value.setText(String.valueOf(50));
	}

	/*
		リソースに保存されているBitmapをImageViewに変換してほりつけ
	 */
	public void setMotif(ViewGroup parent) {
		// The motif bitmap is looked up in BitmapCache and, on a miss, decoded from resources and
		// stored under the same name so later calls can reuse it.
		Bitmap bitmap = BitmapCache.get(TITLE_MOTIF_FILENAME);

		// On a miss the decoded bitmap is put in the cache whatever its size, and nothing here
		// removes it.
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.title_motif);
			BitmapCache.cache.put(TITLE_MOTIF_FILENAME, bitmap);
		}

		ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout._dialog_imageview, null);
		iv.setImageBitmap(bitmap);

		parent.addView(iv);
	}

	/**
	 * The toast is built with the application context and the theme color; the three toast helpers
	 * differ only in position.
	 */
	public void showColorToastAtBottom(CharSequence message, int length) {
		Context context = getApplicationContext();
		CenteredToast toast = new CenteredToast(context, onSetThemeColor());
		toast.messageView.setText(message);
		toast.setDuration(length);
		// Placed 140 px above the bottom edge; the top variant uses the same offset from the top.
		toast.setGravity(Gravity.BOTTOM, 0, 140);
		toast.show();
	}

	public void showColorToastAtCenter(CharSequence message, int length) {
		Context context = getApplicationContext();
		CenteredToast toast = new CenteredToast(context, onSetThemeColor());
		toast.messageView.setText(message);

		toast.setDuration(length);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public void showColorToastAtTop(CharSequence message, int length) {
		Context context = getApplicationContext();
		CenteredToast toast = new CenteredToast(context, onSetThemeColor());
		toast.messageView.setText(message);
		toast.setDuration(length);
		toast.setGravity(Gravity.TOP, 0, 140);
		toast.show();
	}

	/**
	 * Keeps the started task in sleepTask so the activity can refer to it after it starts.
	 */
	public void showDummyDialog(HttpTask.VoidCallback callback, int sleepMills) {
		sleepTask = new HttpTask(callback, sleepMills);
		sleepTask.execute();
	}

	/**
	 * Makes a WebView as wide as the screen with height scaled by the banner's aspect ratio, loads
	 * the URL and replaces everything in the parent with it.
	 */
	public void showInlineBannerWebView(ViewGroup webParent, String url, float baseWidth, float baseHeight) {
		float screenWidth = getWindowSize(BaseActivity.this).x;
		WebView webBanner = new WebView(BaseActivity.this);

		// Height equals baseHeight divided by baseWidth times the screen width, for example 320x50
		// on a 1080 px screen gives 168 px after truncation.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (screenWidth), (int) (baseHeight / baseWidth * screenWidth));

		webBanner.setLayoutParams(params);
		// キャッシュを使わない
		webBanner.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// ソフトウェア描画にする
		webBanner.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// WebViewではデフォルトでJavaScriptは無効
		webBanner.getSettings().setJavaScriptEnabled(true);
		webBanner.loadUrl(url);
		webParent.removeAllViews();
		webParent.addView(webBanner);
	}

	/**
	 * Standard 320x50 aspect ratio.
	 */
	public void showInlineNormalBannerWebView(ViewGroup webParent, String url) {
		showInlineBannerWebView(webParent, url, 320, 50);
	}

	/**
	 * 300x250 rectangle aspect ratio.
	 */
	public void showInlineRecBannerWebView(ViewGroup webParent, String url) {
		showInlineBannerWebView(webParent, url, 300, 250);
	}

	/**
	 * Opens the market URI for getPackageName(); startActivity throws ActivityNotFoundException
	 * when nothing can handle it.
	 */
	public void showPlayStore() {
		startBrowser(String.format(URI_MARKET_PRE, getPackageName()));
	}

	/**
	 * Shows the level message when the latest view reached a level, otherwise the running point
	 * total.
	 */
	public void showVideoPointToast() {
		CharSequence message;

		Toast toast;
		// The tracker decides whether a level was reached; the count comes from getTotalViews().
		if (getVideoPointInstance().isBreakPointReached()) {
			int index = getVideoPointInstance().getLevelIndex();
			// A level index of 0 gives a null message, and index n reads clearMessages[n - 1].
			message = index == 0 ? null : getVideoPointInstance().clearMessages[index - 1];
			toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		} else {
			// For example, with 3 total views the message reads 1ポイント獲得（計3ポイント）.
			message = Util.newBuilder("1ポイント獲得（計").append(getVideoPointInstance().getTotalViews()).append("ポイント）").toString();
			toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Sends an ACTION_VIEW intent, so either the browser or an app registered for the URI scheme
	 * opens it.
	 */
	public void startBrowser(String uriString) {
		Uri uri = Uri.parse(uriString);
		Intent ite = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(ite);
	}


	/**
	 * Navigation bar color requires API 21, so older devices keep the system color; the color gets
	 * alpha value 240.
	 */
	public void updateNavigationBarColor(@ColorInt int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.setNavigationBarColor(AdUtils.withAlpha(color, 240));
		}
	}

	/**
	 * Clearing the translucent-status flag and asking to draw system bar backgrounds is needed for
	 * setStatusBarColor to show on API 21 and up.
	 */
	public void updateStatusBarColor(@ColorInt int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AdUtils.withAlpha(color, 240));
		}
	}

	/**
	 * The argument reaches only the navigation bar; the status bar is recolored from
	 * onSetThemeColor().
	 */
	public void updateThemeColor(@ColorInt int color) {
		updateNavigationBarColor(color);
		updateStatusBarColor(onSetThemeColor());
	}

	/**
	 * Picks a result layout by the first keyword found in key, checked in the order left, right,
	 * top, center, horizontal, vertical.
	 */
	public FrameLayout getResultPatternLayout(String key) {
		int layoutId;
		FrameLayout layout = null;
		// Regex matches are checked in order, so a key such as pattern_top_left selects the left
		// layout.
		if (key.matches(".*left.*")) {
			layoutId = R.layout.default_result_pattern_left;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		} else if (key.matches(".*right.*")) {
			layoutId = R.layout.default_result_pattern_right;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		} else if (key.matches(".*top.*")) {
			layoutId = R.layout.default_result_pattern_top;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		} else if (key.matches(".*center.*")) {
			layoutId = R.layout.default_result_pattern_center;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		} else if (key.matches(".*horizontal.*")) {
			layoutId = R.layout.default_result_pattern_horizontal;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		} else if (key.matches(".*vertical.*")) {
			layoutId = R.layout.default_result_pattern_vertical;
			layout = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
		}

		// Null when the key contains none of the six keywords.
		return layout;
	}

	/**
	 * Unlike the one-argument form, this takes the pattern key directly and does not apply
	 * setResultUnit.
	 */
	public ViewGroup getDefaultResultView(int result, String resultType) {
		FrameLayout layout;

		layout = getResultPatternLayout(resultType);

		TextView value = (TextView) layout.findViewById(R.id.result_value_text);

		value.setText(String.valueOf(result));

		return layout;
	}

	/**
	 * Maps a 0 to 100 result to a 0 to 1 alpha, for example 75 gives 0.75.
	 */
	private float getImageAlphaFloat(int preResult) {
		return (float) preResult / 100;
	}

	/**
	 * Resource names are built as key_main and key_sub; a missing resource makes getString throw
	 * Resources.NotFoundException.
	 */
	private HashMap<String, String> createDefaultVideoAdsAreaMap(String videoKey) {
		HashMap<String, String> result = new HashMap<>();
		result.put("main", getString(getStringId(videoKey + "_main")));
		result.put("sub", getString(getStringId(videoKey + "_sub")));
		return result;
	}

	/**
	 * Returns an empty string if the package manager does not know the id from getPackageName().
	 */
	private String _getVersionName() {
		PackageManager pm = getPackageManager();
		PackageInfo pack;
		String versionName = "";
		try {
			pack = pm.getPackageInfo(getPackageName(), 0);
			versionName = pack.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	// 自分の結果タイプを返す
	private int whatResultType() {
		// Compares the simple class name, so only the class name and not its package decides the
		// type.
		String className = ConstChild.RESULT_CLASS.getSimpleName();
		int resultType = RESULT_TYPE_DEFAULT; // デフォルトで「その他」

		if (className.equals("ResultActivity")) {
			resultType = RESULT_TYPE_DEFAULT;
		} else if (className.equals("CharaTestResultActivity")) {
			resultType = RESULT_TYPE_CHARA;
		} else if (className.equals("SlideGraphResultActivity")) {
			resultType = RESULT_TYPE_SLIDE_GRAPH;
		} else if (className.equals("FillGraphResultActivity")) {
			resultType = RESULT_TYPE_FILL_GRAPH;
		} else if (className.equals("AlphaResultActivity")) {
			resultType = RESULT_TYPE_ALPHA;
		} else if (className.matches(".*CustomResult.*")) {
			resultType = RESULT_TYPE_CUSTOM;
		}
		return resultType;
	}

	/**
	 * 結果画面のコントロール系
	 */

	public static void setResultUnit(BaseActivity baseActivity, ViewGroup layout) {
		// Only the begin position changes anything: the unit text goes into the first label and
		// the last label is cleared, while any other value leaves the layout as inflated.
		if ("begin".equals(baseActivity.getString(R.string.result_unit_pos))) {
			TextView unitFirst = layout.findViewById(baseActivity.getViewId("result_value_unit_first"));
			TextView unitLast = layout.findViewById(baseActivity.getViewId("result_value_unit_last"));
			String unit = baseActivity.getString(R.string.result_unit_txt);
			unitFirst.setText(unit);
			unitLast.setText("");
		}
	}
}
