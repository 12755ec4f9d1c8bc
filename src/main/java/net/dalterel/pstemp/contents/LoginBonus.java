/*
 * Runs a daily login bonus. A server time arrives through a LoginBonusAppinfoManager callback, and
 * initLaunchCounter turns it into a LaunchCounter that both dialogs are built from. The streak
 * dialog marks progress through a three-day cycle. On the last day of each cycle it opens a select
 * dialog, where one tap adds one to either the Ema or the Vote count in SharedPreferences. Claimed
 * days are stored as yyyy/MM/dd strings in the LoginBonus store, and a newest entry equal to
 * today's date blocks a second claim. initLaunchCounter must run before either dialog is built,
 * because both date checks read launchCounter.currentLaunch.
 */
package net.dalterel.pstemp.contents;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.contents.views.LoginBonusDialogController;
import net.dalterel.pstemp.framework.TrackingApp;
import net.dalterel.widgetbuttonunit.ButtonUnitTextView;

import unnamed.AdUtils;
import unnamed.AppInfoChecker;
import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.DialogViews;
import unnamed.LaunchCounter;
import unnamed.PrefsStore;

/**
 * ログインボーナス機能クラス<br>
 * ログインボーナスダイアログの表示 と ボーナス選択ダイアログの表示 <br>
 * ボーナスの受け取り などを行う
 */
public class LoginBonus {
	private final String PREF_NAME = "LoginBonus";
	private final String PREF_KEY_BONUS_RECEIVE_DAY_LIST = "bonusReceiveDayList";
	private BaseActivity activity;
	private PrefsStore pref;
	private @ColorInt int themeColor;
	private LoginBonusDialogController loginBonusDialogController;
	/**
	 * These five listeners are handed unchanged to the manager in load(), and each stays null
	 * until its setter is called.
	 */
	private AppInfoChecker.OnNewAppVersionFoundListener onNewAppVersionFoundListener = null;
	private LoginBonusAppinfoManager.OnCurrentTimeFoundListener onCurrentTimeFoundListener = null;
	private AppInfoChecker.OnLoadCanceledListener onLoadCanceledListener = null;
	private AppInfoChecker.OnLoadErrorListener onLoadErrorListener = null;
	private AppInfoChecker.AdSettingListener adSettingListener = null;
	/**
	 * Null until initLaunchCounter runs. showLoginBonusInformDialog checks for that, while
	 * hasBonusReceived and saveBonusReceivedDay read its currentLaunch without checking.
	 */
	private LaunchCounter launchCounter;
	/**
	 * Cleared to null each time loadLoginBonusDialog starts.
	 */
	private DialogInterface.OnDismissListener loginBonusDialogDismissListener = null;

	/**
	 * Dismisses the activity's current dialog on OK and shows the plain login bonus header.
	 */
	private DialogViews.DialogViewCallback loginBonusDialogInterface = new DialogViews.DialogViewCallback() {
		@Override
		public void onOKClick(View view) {
			activity.currntShowingDialog.dismiss();
		}

		@Override
		public void setEyecatch(LinearLayout layout) {
			layout.addView(activity.createDialogHeader(activity.getString(R.string._login_bonus_dialog_header)));
		}

		@Override
		public void setMessage(TextView messageView, TextView okButtonText) {
			// メッセージ欄を取り除き、ボタンの文言のみ設定する
			((ViewGroup) messageView.getParent().getParent()).removeView((View) messageView.getParent());
			okButtonText.setText(R.string._common_btn_ok);
		}
	};
	/**
	 * Same behaviour as loginBonusDialogInterface, but with the select-dialog header.
	 */
	private DialogViews.DialogViewCallback bonusSelectDialogInterface = new DialogViews.DialogViewCallback() {
		@Override
		public void onOKClick(View view) {
			activity.currntShowingDialog.dismiss();
		}

		@Override
		public void setEyecatch(LinearLayout layout) {
			layout.addView(activity.createDialogHeader(activity.getString(R.string._login_bonus_dialog_header_select)));
		}

		@Override
		public void setMessage(TextView messageView, TextView okButtonText) {
			// メッセージ欄を取り除き、ボタンの文言のみ設定する
			((ViewGroup) messageView.getParent().getParent()).removeView((View) messageView.getParent());
			okButtonText.setText(R.string._common_btn_ok);
		}
	};

	public LoginBonus(BaseActivity activity) {
		this.activity = activity;
		// This store, named by PREF_NAME, holds the list of days on which the bonus was claimed.
		pref = new PrefsStore(activity, PREF_NAME);
		// The colour starts from the application and can be replaced later through setThemeColor.
		themeColor = ((TrackingApp) activity.getApplication()).getThemeColor();
		loginBonusDialogController = new LoginBonusDialogController(activity,
				themeColor);
	}

	/**
	 * 『絵馬』を１枚獲得
	 */
	private void addNewEma() {
		// Uses the separate "Ema" preferences file. A missing count reads as 0, so the first bonus
		// stores 1, and apply() writes in the background.
		SharedPreferences emaPref = activity.getSharedPreferences("Ema",
				Context.MODE_PRIVATE);
		int newEmaCount = emaPref.getInt("MyNewEmaCount", 0) + 1;

		SharedPreferences.Editor editor = emaPref.edit();
		editor.putInt("MyNewEmaCount", newEmaCount);
		editor.apply();
	}

	/**
	 * 『アンケート』を１枚獲得
	 */
	private void addNewVote() {
		// Mirrors addNewEma but uses the "Vote" file and the MyNewVoteCount key.
		SharedPreferences voterPref = activity.getSharedPreferences("Vote",
				Context.MODE_PRIVATE);
		int newCount = voterPref.getInt("MyNewVoteCount", 0) + 1;

		SharedPreferences.Editor editor = voterPref.edit();
		editor.putInt("MyNewVoteCount", newCount);
		editor.apply();
	}

	/**
	 * ボーナス選択ダイアログ画面の作成
	 */
	private View createBonusSelectDialogView(
			final BaseDialogFragment dialog) {
		View layout = activity.getLayoutInflater().inflate(R.layout._section_bonus_select_dialog, null);

		View btnReceiveEma = layout.findViewById(R.id.btnReceiveEma);
		View btnReceiveVote = layout.findViewById(R.id.btnReceiveVote);

		// When today is already recorded, both buttons are greyed out, relabelled and made
		// unclickable, and no listener is attached, so a rebuilt dialog cannot grant a second
		// reward.
		if (hasBonusReceived()) {
			// すでにボーナスを受け取っている場合
			TextView ema = (TextView) btnReceiveEma
					.findViewById(R.id.tvBtnReceiveEma);
			TextView vote = (TextView) btnReceiveVote
					.findViewById(R.id.tvBtnReceiveVote);

			btnReceiveEma
					.setBackgroundResource(R.drawable.corner_round_btn_main_color_disabled);
			btnReceiveVote
					.setBackgroundResource(R.drawable.corner_round_btn_main_color_disabled);

			ema.setText(activity.getString(R.string._login_bonus_dialog_btn_received));
			vote.setText(activity.getString(R.string._login_bonus_dialog_btn_received));

			ema.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.disabled, null));
			vote.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.disabled, null));

			btnReceiveEma.setClickable(false);
			btnReceiveVote.setClickable(false);

		} else {
			// まだボーナスを受け取っていない場合
			btnReceiveEma.setClickable(true);
			btnReceiveVote.setClickable(true);

			// Each listener closes the dialog, adds its reward and records today, so pressing
			// either button uses up the day's bonus.
			layout.findViewById(R.id.btnReceiveEma).setOnClickListener(
					getEmaReceiveBtnClickListener(dialog));

			layout.findViewById(R.id.btnReceiveVote).setOnClickListener(
					getVoteReceiveBtnClickListener(dialog));
		}

		return layout;
	}

	/**
	 * ログインボーナスダイアログ画面の作成
	 */
	private View createLoginBonusDialogView(
			final BaseDialogFragment dialog) {
		final View layout = activity.getLayoutInflater().inflate(R.layout._section_login_bonus_dialog, null);

		ArrayList<View> checkViews = new ArrayList<View>();
		checkViews.add(layout.findViewById(R.id.checkView0));
		checkViews.add(layout.findViewById(R.id.checkView1));
		checkViews.add(layout.findViewById(R.id.checkView2));

		int checkViewLength = checkViews.size();
		// A broken streak leaves this at 1, so only the first box is lit.
		int todayCount = 1;

		LaunchCounter launchCounter = this.launchCounter;
		// For a continuing streak, the first launch of the day shows continuousLaunchDays + 1, and
		// later launches on the same day show continuousLaunchDays.
		if (launchCounter.isLaunchContinuous()) {
			if (launchCounter.isFirstLaunchToday()) {
				todayCount = launchCounter.continuousLaunchDays + 1;
			} else {
				todayCount = launchCounter.continuousLaunchDays;
			}
		}

		// Maps the streak onto the three boxes. Day 4 gives 1 and day 5 gives 2; day 6 gives 0,
		// which becomes 3, so the last box is lit on every multiple of three.
		int remainderCount = todayCount % checkViewLength;
		if (remainderCount == 0) {
			remainderCount = checkViewLength; // checkViewLengthの整数倍の時に余りとしては0が来るので
		}

		// Labels the boxes day 1 to day 3 and colours the first remainderCount of them. For
		// example, remainderCount 2 highlights days 1 and 2.
		for (int i = 0; i < checkViewLength; i++) {
			TextView tvCheckViewText = (TextView) checkViews.get(i)
					.findViewById(R.id.checkViewText);
			tvCheckViewText.setText(String.format("%s日目", i + 1));

			if (i < remainderCount) {
				checkViews.get(i).findViewById(R.id.checkViewFrame)
						.setBackgroundResource(R.drawable.corner_round_btn_custom_color);
				((TextView) checkViews.get(i).findViewById(R.id.checkViewIcon)).setTextColor(
						ResourcesCompat.getColor(activity.getResources(), R.color.custom_color, null));
				tvCheckViewText.setTextColor(
						ResourcesCompat.getColor(activity.getResources(), R.color.custom_color, null));
			}
		}

		// The receive button starts unclickable and shows the same label in both states. Only the
		// last day of a cycle changes this below.
		ButtonUnitTextView btnReceive = (ButtonUnitTextView) layout
				.findViewById(R.id.btnReceive1);
		btnReceive.setTexts(activity.getString(R.string._login_bonus_dialog_btn_receive),
				activity.getString(R.string._login_bonus_dialog_btn_receive));
		btnReceive.setColors(themeColor, AdUtils.withAlpha(themeColor, 25), ContextCompat.getColor(activity.getApplicationContext(), R.color.disabled));
		btnReceive.clickLocked = false;
		btnReceive.setClickable(false);

		// Only a completed cycle offers the reward. The second text then becomes the "received"
		// label.
		if (checkViewLength == remainderCount) {
			// 受け取りボタン有効化
			btnReceive.setTexts(activity.getString(R.string._login_bonus_dialog_btn_receive),
					activity.getString(R.string._login_bonus_dialog_btn_received));
			if (hasBonusReceived()) {
				// すでにボーナスを受け取っている場合
				btnReceive.setClickable(false);
			} else {
				// まだボーナスを受け取っていない場合
				btnReceive.setClickable(true);
				// Closes this dialog first, then opens the select dialog, where the reward is
				// chosen and the day is recorded.
				btnReceive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
						showBonusSelectInformDialog();
					}
				});
			}
		}
		return layout;
	}

	/**
	 * 【絵馬】ボタンのリスナー作成
	 */
	private View.OnClickListener getEmaReceiveBtnClickListener(
			final BaseDialogFragment dialog) {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clickability is turned off before anything else, so further taps during
				// dismissal are not handled as clicks.
				v.setClickable(false);

				dialog.dismiss();
				addNewEma();
				// Once today is stored, hasBonusReceived returns true for the rest of that day.
				saveBonusReceivedDay();
				Toast.makeText(activity, "「絵馬」を１枚獲得", Toast.LENGTH_LONG).show();
			}
		};
		return listener;
	}

	/**
	 * 【アンケート】ボタンのリスナー作成
	 */
	private View.OnClickListener getVoteReceiveBtnClickListener(
			final BaseDialogFragment dialog) {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same order as the Ema listener: block further clicks, close the dialog, add the
				// reward, then record the day.
				v.setClickable(false);

				dialog.dismiss();
				addNewVote();
				saveBonusReceivedDay();
				Toast.makeText(activity, "「アンケート」を１枚獲得",
						Toast.LENGTH_LONG).show();
			}
		};
		return listener;
	}

	/**
	 * 本日のボーナスがすでに受け取り済みか確認<br>
	 * SharedPreferences に格納された最後の受け取り日の一致で確認
	 */
	private boolean hasBonusReceived() {
		// Only the newest list entry is compared with today's yyyy/MM/dd string, so this depends
		// on days being appended in order. An empty list means nothing has been claimed yet.
		// launchCounter must already be set.
		ArrayList<String> dayList = pref
				.getStringList(PREF_KEY_BONUS_RECEIVE_DAY_LIST);

		if (dayList.size() == 0) {
			return false;
		}

		String lastReceiveDay = dayList.get(dayList.size() - 1);
		CharSequence date = DateFormat.format("yyyy/MM/dd", launchCounter.currentLaunch);
		if (date.toString().equals(lastReceiveDay)) {
			return true;
		}

		return false;
	}

	/**
	 * この日はすでにボーナスを受け取っている（受け取った日付を記録）<br>
	 * そのためSharedPreferencesにこの日の日付を記録する
	 */
	private void saveBonusReceivedDay() {
		// Appends without checking for duplicates, so the list grows by one entry for each claim.
		// hasBonusReceived only reads the newest entry.
		ArrayList<String> currentDayList = pref
				.getStringList(PREF_KEY_BONUS_RECEIVE_DAY_LIST);

		CharSequence date = DateFormat.format("yyyy/MM/dd", launchCounter.currentLaunch);
		currentDayList.add(date.toString());

		pref.putList(PREF_KEY_BONUS_RECEIVE_DAY_LIST, currentDayList);
	}

	/**
	 * 取得した現在時刻（秒）で起動カウンタを初期化する
	 *
	 * @param currentTimeSec
	 */
	public LaunchCounter initLaunchCounter(long currentTimeSec) {
		// Converts seconds to milliseconds for LaunchCounter (1500 s becomes 1500000 ms) and
		// replaces any earlier counter.
		launchCounter = new LaunchCounter(activity, currentTimeSec * 1000);
		return launchCounter;
	}

	/**
	 * デフォルト設定の読み込みと表示オプションの設定
	 */
	public boolean load() {
		// Builds a fresh manager on every call and gives it every listener set so far, so the
		// setters must be called before load. Returns what getAppInfo reports.
		LoginBonusAppinfoManager manager = new LoginBonusAppinfoManager(
				activity);
		manager.setOnNewAppVersionFoundListener(onNewAppVersionFoundListener);
		manager.setOnCurrentTimeFoundListener(onCurrentTimeFoundListener);
		manager.setOnLoadCanceledListener(onLoadCanceledListener);
		manager.setOnLoadErrorListener(onLoadErrorListener);
		manager.setAdSettingListener(adSettingListener);
		manager.setUseProgressDialog(true);
		return manager.getAppInfo();
	}

	/**
	 * 読み込んだ後ログインボーナスダイアログを表示
	 */
	public boolean loadLoginBonusDialog() {
		// Used by the footer button. Unlike load, this wires only this class's own time, cancel
		// and error listeners, so the new-version and ad listeners are not set on this manager.
		LoginBonusAppinfoManager manager = new LoginBonusAppinfoManager(activity);
		manager.setOnCurrentTimeFoundListener(onCurrentTimeFoundListenerForLoginBonusDialog);
		manager.setOnLoadCanceledListener(onLoadCanceledListenerForLoginBonusDialog);
		manager.setOnLoadErrorListener(onLoadErrorListenerForLoginBonusDialog);
		loginBonusDialogDismissListener = null;
		manager.setUseProgressDialog(true);
		return manager.getAppInfo();
	}

	public void setAdSettingListener(AppInfoChecker.AdSettingListener adSettingListener) {
		this.adSettingListener = adSettingListener;
	}

	public void setLoginBonusDialogDismissListener(DialogInterface.OnDismissListener listener) {
		this.loginBonusDialogDismissListener = listener;
	}

	public void setOnCurrentTimeFoundListener(LoginBonusAppinfoManager.OnCurrentTimeFoundListener currentTimeFoundListener) {
		onCurrentTimeFoundListener = currentTimeFoundListener;
	}

	public void setOnLoadCanceledListener(AppInfoChecker.OnLoadCanceledListener onLoadCanceledListener) {
		this.onLoadCanceledListener = onLoadCanceledListener;
	}

	public void setOnLoadErrorListener(AppInfoChecker.OnLoadErrorListener onLoadErrorListener) {
		this.onLoadErrorListener = onLoadErrorListener;
	}

	public void setOnNewAppVersionFoundListener(AppInfoChecker.OnNewAppVersionFoundListener onNewAppVersionFoundListener) {
		this.onNewAppVersionFoundListener = onNewAppVersionFoundListener;
	}

	public void setThemeColor(int themeColor) {
		this.themeColor = themeColor;
		// Also pushes the colour to the controller, so dialogs shown afterwards use it.
		loginBonusDialogController.setThemeColor(themeColor);
	}

	public void showBonusSelectInformDialog() {
		// The dialog's own button only dismisses. The reward buttons live in the custom layout
		// from createBonusSelectDialogView.
		loginBonusDialogController.showLoginBonusSelectDialog(new DialogShower.SingleClickListener() {

					@Override
					public void onClick(BaseDialogFragment dialog, View view) {
						dialog.dismiss();
					}
				}, new DialogShower.CustomLayoutCreator() {

					@Override
					public View onCreate(BaseDialogFragment dialog,
											ArrayList<DialogButton> buttons) {
						return createBonusSelectDialogView(dialog);
					}
				});
	}

	public void showLoadCanceledToast() {
		Toast.makeText(activity, "キャンセルしました", Toast.LENGTH_LONG).show();
	}

	public void showLoadErrorToast() {
		Toast.makeText(activity,
				"[データの取得に失敗] インターネットの接続状況をご確認ください。",
				Toast.LENGTH_LONG).show();
	}

	/**
	 * @return ボーナスチェックを確認できる場合は true、できない場合 false
	 */
	public boolean showLoginBonusInformDialog() {
		// Without a counter the streak cannot be computed, so no dialog is shown and false is
		// returned to the caller.
		if (launchCounter == null) {
			return false;
		}

		loginBonusDialogController.showLoginBonusDialog(new DialogShower.SingleClickListener() {
					@Override
					public void onClick(BaseDialogFragment dialog, View view) {
						dialog.dismiss();
					}
				}, new DialogShower.CustomLayoutCreator() {

					@Override
					public View onCreate(BaseDialogFragment dialog,
											ArrayList<DialogButton> buttons) {
						return createLoginBonusDialogView(dialog);
					}
				});

		return true;
	}

	/**
	 * loadLoginBonusDialog() で使用するリスナー
	 */
	public AppInfoChecker.OnLoadCanceledListener onLoadCanceledListenerForLoginBonusDialog = new AppInfoChecker.OnLoadCanceledListener() {

		@Override
		public void onCanceled() {
			showLoadCanceledToast();
		}
	};
	public AppInfoChecker.OnLoadErrorListener onLoadErrorListenerForLoginBonusDialog = new AppInfoChecker.OnLoadErrorListener() {

		@Override
		public void onError() {
			showLoadErrorToast();
		}
	};
	/**
	 * Handles the server time for loadLoginBonusDialog. It builds the counter, records the launch
	 * if this is the first launch today, and then shows the streak dialog, falling back to the
	 * error toast.
	 */
	private LoginBonusAppinfoManager.OnCurrentTimeFoundListener onCurrentTimeFoundListenerForLoginBonusDialog = new LoginBonusAppinfoManager.OnCurrentTimeFoundListener() {

		@Override
		public void onFound(long currentTimeSec) {
			initLaunchCounter(currentTimeSec);
			// This guard means recordLaunch is skipped when the counter reports that today's first
			// launch has already happened.
			if (launchCounter.isFirstLaunchToday()) {
				launchCounter.recordLaunch();
			}
			if (!showLoginBonusInformDialog()) {
				showLoadErrorToast();
			}
		}

		@Override
		public void onNotFound() {
			// With no time there is no counter, so the error toast replaces the dialog.
			showLoadErrorToast();
		}
	};
}
