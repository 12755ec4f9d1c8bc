/*
 * Title screen that runs the login bonus at startup. loadAppinfo creates a LoginBonus wired with
 * this activity's listeners, and when the server time arrives the launch is recorded and
 * initLaunchPref chooses a dialog. A first run shows the introduction sequence, a changed version
 * shows the update dialog, and otherwise the streak dialog appears; either of the first two is
 * skipped when its text resource is empty. getLoginBonusFooterTabCallback lets a TabActivity
 * colour its footer button and open the streak dialog on demand.
 */
package net.dalterel.pstemp.contents;

import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.TabActivity;
import net.dalterel.pstemp.activities.base.TitleBaseActivity;

import unnamed.AdUtils;
import unnamed.AppInfoChecker;
import unnamed.AppPreferences;

/**
 * ログインボーナス機能付きタイトル画面<br>
 * 初回起動時は説明ダイアログ、バージョンが前回起動時と異なる場合は更新のお知らせ、
 * それ以外はログインボーナスダイアログを表示する
 */
public class LoginBonusTitleActivity extends TitleBaseActivity {
	private LoginBonus loginBonus;
	private AppInfoChecker.OnNewAppVersionFoundListener onNewAppVersionFoundListener = new AppInfoChecker.OnNewAppVersionFoundListener() {

		@Override
		public void onFound() {
			showUpdateInfoBar();
		}

		@Override
		public void onNotFound() {
		}
	};
	private LoginBonusAppinfoManager.OnCurrentTimeFoundListener onCurrentTimeFoundListener = new LoginBonusAppinfoManager.OnCurrentTimeFoundListener() {

		@Override
		public void onFound(long currentTimeSec) {
			// The counter is created and the launch recorded before initLaunchPref runs, because
			// the streak dialog it may show needs that counter.
			loginBonus.initLaunchCounter(currentTimeSec).recordLaunch();
			initLaunchPref();
		}

		@Override
		public void onNotFound() {
			// initLaunchPref still runs without a time. In its bonus branch nothing appears,
			// because showLoginBonusInformDialog returns false when there is no counter.
			initLaunchPref();
		}
	};

	/**
	 * 初回起動時は説明ダイアログ、バージョンが変わった場合は更新ダイアログを表示し、
	 * どちらでもなければログインボーナスダイアログを表示する<br>
	 * 表示する文言が空の場合、そのダイアログは表示しない
	 */
	@Override
	public void initLaunchPref() {
		// history is read before saveLaunchInfo stores this launch, so both checks see the
		// previous run's data.
		AppPreferences history = getHistory();
		String joinMsg = getString(R.string._dialog_inform_text_first);
		String updateMsg = getString(R.string._dialog_inform_text_update);

		// 表示する
		if (history.isDateEmpty() && !joinMsg.equals("")) {
			showFirstDialogSequence();
		} else if (!history.getVersion().equals(getVersionName())
				&& !updateMsg.equals("")) {
			showUpdatedConfirmDialog();
		} else {
			// ログインボーナスダイアログの表示の実行
			loginBonus.showLoginBonusInformDialog();
		}

		// ここでバージョン等を保存
		history.saveLaunchInfo();
	}

	/**
	 * ログインボーナス用のアプリ情報を読み込む
	 */
	@Override
	public void loadAppinfo() {
		// Every listener is set before load(), because load hands the current listeners to its
		// manager.
		loginBonus = new LoginBonus(this);
		loginBonus.setOnNewAppVersionFoundListener(onNewAppVersionFoundListener);
		loginBonus.setOnCurrentTimeFoundListener(onCurrentTimeFoundListener);
		loginBonus.setOnLoadCanceledListener(getOnLoadCanceledListener());
		loginBonus.setOnLoadErrorListener(getOnLoadErrorListener());
		loginBonus.setAdSettingListener(getAdSettingListener());

		if (!loginBonus.load()) {
			// イレギュラーがあった場合直接処理を実行
			initVideoAds();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static TabActivity.FooterTabCallback getLoginBonusFooterTabCallback(final TabActivity activity) {
		return new TabActivity.FooterTabCallback() {

			@Override
			public void onChangeColor(@ColorInt int themeColor) {
				View v = activity.findViewById(R.id.btnLoginBonusDialog);
				TextView icon = (TextView) activity.findViewById(R.id.tvLoginBonusIcon);
				// The button stays transparent when unpressed and uses the theme colour at alpha
				// 25 when pressed.
				StateListDrawable d = AdUtils.createPressedStateDrawable(Color.TRANSPARENT, AdUtils.withAlpha(themeColor, 25));
				AdUtils.setBackgroundKeepPadding(v, d);

				icon.setTextColor(themeColor);
			}

			@Override
			public void onInitialize() {
				activity.findViewById(R.id.btnLoginBonusDialog).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Each tap builds a new LoginBonus and fetches the time again. If the
						// request cannot start, the error toast is shown at once.
						LoginBonus loginBonus = new LoginBonus(activity);
						if (!loginBonus.loadLoginBonusDialog()) loginBonus.showLoadErrorToast();
					}
				});
			}
		};
	}
}
