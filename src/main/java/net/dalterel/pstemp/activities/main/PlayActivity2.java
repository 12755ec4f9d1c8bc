/*
 * Runs one multi-choice quiz session. onCreate builds a QuizSession2 from a JSON resource, draws
 * random question variants for each row, and lays out the answer buttons, the typewriter question
 * text and a progress gauge. Each answer click is recorded in onChoiceClick, which then shows a
 * first-play hint, opens the mid-point tally dialog, or calls advanceQuestion. advanceQuestion
 * moves quizSet.currentIndex forward, or shows the end dialog after the last answer. Video ad
 * wrappers, progress callbacks and the static dialog builders pass control between the tally
 * dialogs, and showResultScreen sends the scores to CustomResultActivity.
 */
package net.dalterel.pstemp.activities.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.activities.base.BaseSettingActivity;
import net.dalterel.pstemp.contents.ConstChild;
import net.dalterel.pstemp.contents.CustomResultActivity;
import net.dalterel.widgeticonview.IconView;

import unnamed.AdUtils;
import unnamed.AppPreferences;
import unnamed.BaseDialogFragment;
import unnamed.HttpTask;
import unnamed.ChoiceClickListener;
import unnamed.ClickListenerWrapper;
import unnamed.ConfirmPreviewCallback;
import unnamed.DialogCollection;
import unnamed.DialogHelper;
import unnamed.DialogUnitFragment;
import unnamed.ExitDialogListener;
import unnamed.GameResultAnimator;
import unnamed.MotifDialogFragment;
import unnamed.MotifImageCallback;
import unnamed.MyLog;
import unnamed.NendVideoAd;
import unnamed.PlayActivityViewCreator;
import unnamed.PlayActivityViewListener;
import unnamed.PlayDialogCallback;
import unnamed.PlayDialogCreator;
import unnamed.QuizSession2;
import unnamed.ResourceQuestionData;
import unnamed.Sdk;
import unnamed.SectionHeaderView;
import unnamed.TypewriterHandler2;
import unnamed.Util;
import unnamed.VideoAdsWrapper;

/**
 * This activity type is Multi-Choice Quiz.
 * <li>Repeats the questions {@link PlayActivity2#repeatCount} times.</li>
 */
public class PlayActivity2 extends BaseActivity {
	
	public QuizSession2 quizSet;
	/**
	 * Default of 2 rounds, replaced by the R.integer.rotation resource in loadRepeatCount before
	 * the quiz set is built. It must not exceed quizSet.columnCount, or the variant drawing in
	 * onCreate is skipped.
	 */
	public int repeatCount = 2;

	public int defaultDelay = 5000;

	public static final int DEFAULT_FLAG = 0;
	
	public TextView tvQuestion;

	public String playMode;

	public GameResultAnimator answerButtons;

	public TypewriterHandler2 questionView;

	public View gaugeView;

	public ProgressDialog progressDialog;
	public VideoAdsWrapper middleAdsWrapper;
	public VideoAdsWrapper lastAdsWrapper;
	public AppPreferences adHelper;
	public String replaceName;
	
	public int themeColor = Color.BLACK;
	/**
	 * Starts as translucent black and is recomputed in onCreate from the theme color with the same
	 * alpha of 25.
	 */
	public int darkThemeColor = AdUtils.withAlpha(Color.BLACK, 25);
	public NendVideoAd nativeVideoBanner;
	public HashMap<String, String> middleVideoAdMap;
	public HashMap<String, String> lastVideoAdMap;
	/**
	 * Stays true when the last-point ad uses the middle wrapper. In that case lastAdsWrapper is
	 * left null.
	 */
	public boolean useCommonAdsWrapper = true;
	public DialogHelper quitDialogHelper;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_play2);
		// Runs before createQuizSet so that the later columnCount check compares against the
		// resource value, not the default 2.
		loadRepeatCount();

		themeColor = onSetThemeColor();
		darkThemeColor = AdUtils.withAlpha(themeColor, 25);
		AdUtils.createPressedStateDrawable(DEFAULT_FLAG, darkThemeColor);

		final Intent intent = getIntent();
		playMode = intent.getStringExtra("PlayMode");

		SectionHeaderView sectionHeaderView = new SectionHeaderView(this, onSetThemeColor());
		((View) sectionHeaderView.rightIcon.getParent()).setVisibility(View.INVISIBLE);
		String homeIcon = getString(R.string.utillib_fa_home);
		IconView leftIcon = sectionHeaderView.leftIcon;
		// The icon and text fields are set together with their views, so the stored values and the
		// shown text match.
		leftIcon.icon = homeIcon;
		leftIcon.iconView.setText(homeIcon);
		leftIcon.text = "ホーム";
		leftIcon.textView.setText("ホーム");

		((View) sectionHeaderView.leftIcon.getParent()).setOnClickListener(
				new ClickListenerWrapper(sectionHeaderView, quitClickListener));

		sectionHeaderView.attachTo((ViewGroup) findViewById(R.id.headerArea));

		quitDialogHelper = new DialogHelper(this, onSetThemeColor());

		// A missing or empty "replaceName" extra falls back to a generic label. Any other name
		// gets an honorific appended. The result is stored in the static
		// ResourceQuestionData.storeName.
		if (canReplaceTargetName){
			replaceName = intent.getStringExtra("replaceName");
			if (replaceName == null || replaceName.equals("")){
				replaceName = "その人";
			} else {
				replaceName = Util.appendTwoStr(new StringBuilder(), replaceName, "さん");
			}
			ResourceQuestionData.storeName = replaceName;
		}
		
		// init question-answer set
		quizSet = createQuizSet();
		
		// Drawing without replacement needs at least repeatCount variants in each row. When there
		// are fewer, the case is only logged and quizSet.answers is not rebuilt here.
		if (quizSet.columnCount < repeatCount) {
			Log.d(QuizSession2.class.getSimpleName(),
					Util.newBuilderWithIntStr("Error 周回数(", repeatCount, ")がランダム数(")
							.append(quizSet.columnCount)
							.append(")より多い").toString());
		} else {
			// relay repeatCount to quizSet
			quizSet.questionCount = repeatCount;

			// select question texts for displaying on view
			ArrayList<ArrayList<Integer>> pickedIndexes = new ArrayList<>();
			ArrayList<ArrayList<Integer>> remainingIndexes = new ArrayList<>();
			// Every row starts with the full pool 0..columnCount-1. Picked entries are removed, so
			// one row never repeats a variant across rounds.
			for (int row = 0; row < quizSet.rowCount; row++) {
				ArrayList<Integer> indexes = new ArrayList<>();
				for (int index = 0; index < quizSet.columnCount; index++) {
					indexes.add(Integer.valueOf(index));
				}
				remainingIndexes.add(indexes);
			}
			for (int row = 0; row < quizSet.rowCount; row++) {
				ArrayList<Integer> picked = new ArrayList<>();
				// Draws questionCount distinct indexes per row, without replacement. With
				// columnCount 3 and questionCount 2, a row might get [2, 0], leaving [1].
				for (int round = 0; round < quizSet.questionCount; round++) {
					ArrayList<Integer> remaining = remainingIndexes.get(row);
					int size = remaining.size();
					int position;
					if (size < 0) {
						position = 0;
					} else {
						position = new Random().nextInt(size);
					}
					int pickedIndex = remaining.get(position);
					picked.add(Integer.valueOf(pickedIndex));
					remaining.remove(position);
					Log.d(QuizSession2.class.getSimpleName(), "" + pickedIndex);
				}
				pickedIndexes.add(picked);
			}
			ArrayList<QuizSession2.Answer> questions = new ArrayList<>();
			// Answers are ordered round by round, not row by row. With rowCount 10 and
			// questionCount 2, indexes 0–9 are round 0 of rows 0–9 and indexes 10–19 are round 1.
			for (int round = 0; round < quizSet.questionCount; round++) {
				for (int row = 0; row < quizSet.rowCount; row++) {
					questions.add(quizSet.new Answer(quizSet, row, pickedIndexes.get(row).get(round).intValue()));
				}
			}
			quizSet.answers = questions;
			Log.d(QuizSession2.class.getSimpleName(),
					Util.newBuilder("質問数").append(quizSet.answers.size()).append("／ランダム数")
							.append(quizSet.columnCount).toString());
		}

		// One speed setting indexes both the question interval list and the answer speed list.
		int quessInterval = BaseSettingActivity.QUES_INTERVAL_LIST[BaseSettingActivity.getSettingOfQASpeed(this)];

		tvQuestion = findViewById(R.id.tvQues);
		questionView = new TypewriterHandler2(tvQuestion);
		questionView.delayMillis = quessInterval;

		int answerInterval = BaseSettingActivity.ANS_SPEED_LIST[BaseSettingActivity.getSettingOfQASpeed(this)];

		answerButtons = new GameResultAnimator(this, (ViewGroup) findViewById(R.id.playBtnArea));
		answerButtons.delayStep = answerInterval;
		answerButtons.backgroundColor = themeColor;
		// The button count comes from the first row's first variant, so every question is laid out
		// with that many buttons.
		answerButtons.answerCount = quizSet.answerTexts.get(0).get(0).size();
		answerButtons.callbacks = answerListener;
		answerButtons.rootView.removeAllViews();
		ArrayList<ViewGroup> rows = new ArrayList<>();
		for (int i = 0; i < answerButtons.answerCount; i++) {
			LinearLayout row = new LinearLayout(answerButtons.activity);
			// A height of 0 with weight 1 makes the rows split the root's height equally.
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
			rowParams.weight = 1.0F;
			row.setLayoutParams(rowParams);
			row.setBackgroundResource(R.drawable.port_2_underbar_lay);
			rows.add(row);
		}
		answerButtons.containers = rows;
		ArrayList<ViewGroup> buttons = new ArrayList<>();
		for (int i = 0; i < answerButtons.answerCount; i++) {
			ViewGroup button = (ViewGroup) answerButtons.activity.getLayoutInflater().inflate(R.layout._section_btn_default, null);
			AdUtils.setViewBackground(button,
					AdUtils.createPressedStateDrawable(0, AdUtils.withAlpha(answerButtons.backgroundColor, 25)));
			((TextView) button.findViewById(R.id.tvDefaultBtn)).setTextColor(answerButtons.backgroundColor);
			((TextView) button.findViewById(R.id.tvDefaultBtnIc)).setTextColor(answerButtons.backgroundColor);
			// Each button's listener is bound to its own position i.
			button.setOnClickListener(new ChoiceClickListener(answerButtons, i));
			buttons.add(button);
		}
		answerButtons.answerViews = buttons;
		ArrayList<TextView> buttonTexts = new ArrayList<>();
		if (answerButtons.answerViews != null) {
			for (ViewGroup button : answerButtons.answerViews) {
				buttonTexts.add((TextView) button.findViewById(R.id.tvDefaultBtn));
			}
		}
		answerButtons.answerTexts = buttonTexts;
		for (ViewGroup row : answerButtons.containers) {
			answerButtons.rootView.addView(row);
		}
		// Clicks are disabled before the first choices are filled in.
		answerButtons.disableClicks();
		answerButtons.setAnswers(quizSet.getCurrentAnswer().choices);
		ViewGroup llGaugeArea = (ViewGroup) findViewById(R.id.playGaugeArea);
		gaugeView = new View(this);
		// The gauge is a full-width bar 2dp tall. Only its horizontal offset is animated.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) convertDp2Px(2f, this));
		gaugeView.setLayoutParams(lp);
		gaugeView.setBackgroundColor(themeColor);
		llGaugeArea.addView(gaugeView);
		// The gauge starts on the chunk for currentIndex, the same call advanceQuestion makes for
		// each later row.
		gaugeView.startAnimation(
				createGaugeAnimation(quizSet.getAnswerCount(), quizSet.currentIndex));

		if (ConstChild.RESULT_CLASS.getSimpleName().equals("CharaTestResultActivity")) {
			adHelper = new AppPreferences(this, 1);
		} else {
			adHelper = new AppPreferences(this);
		}
		// The stored result must be loaded here, because onChoiceClick checks hasResult to decide
		// whether to show the first-play hints.
		adHelper.loadResultData();

		ViewGroup bottomBanner = findViewById(R.id.ad_bottom_wrap);
		nativeVideoBanner = new NendVideoAd(this, bottomBanner, R.layout.vaw_nend_video_native_banner_style, getResources().getBoolean(R.bool.video_ads_test_mode));
		nativeVideoBanner.actionColor = onSetThemeColor();
		nativeVideoBanner.setSpotId(getResources().getInteger(R.integer.nend_video_native_playing_spot_id));
		nativeVideoBanner.setAppKey(getString(R.string.nend_video_native_playing_api_key));
		nativeVideoBanner.loadAd2();

		answerButtons.animateIn();
		questionView.showQuestion(this.quizSet.getCurrentAnswer().text);
		
		VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);
		
		middleVideoAdMap = getVideoAdMap("video_play_middle");
		middleAdsWrapper = new VideoAdsWrapper(this);
		VideoAdsWrapper.VideoAdType adType = VideoAdsWrapper.VideoAdType.DEFAULT;
		middleAdsWrapper.configure(middleVideoAdMap.get("main"), middleVideoAdMap.get("sub"), adType);
		middleAdsWrapper.mainProvider.prepare(this);
		middleAdsWrapper.subProvider.prepare(this);
		middleAdsWrapper.setClosedListener(middleVideoCloseListener);
		middleAdsWrapper.setSkipListener(middleVideoSkipListener);
		
		lastVideoAdMap = getVideoAdMap("video_play_last");
		
		/*
		 * if same with middle, use same videoAdWrapper 
		 */
		String middleMainName = middleVideoAdMap.get("main");
		// A separate wrapper is built only when the middle main name is non-null and differs from
		// the last one. A null middle main name keeps the common wrapper even if the last map
		// names another network.
		if (middleMainName != null && !middleMainName.equals(lastVideoAdMap.get("main"))){
			lastAdsWrapper = new VideoAdsWrapper(this);
			lastAdsWrapper.configure(lastVideoAdMap.get("main"), lastVideoAdMap.get("sub"), adType);
			lastAdsWrapper.mainProvider.prepare(this);
			lastAdsWrapper.subProvider.prepare(this);
			// The last wrapper reuses the middle listeners, which branch on the video tag (101
			// middle, 100 last).
			lastAdsWrapper.setClosedListener(middleVideoCloseListener);
			lastAdsWrapper.setSkipListener(middleVideoSkipListener);
			useCommonAdsWrapper = false;
			
			MyLog.logDebugStatic("[use separate AdsWrappers] last ad is different from middle ad");
		} else {
			MyLog.logDebugStatic("[use common AdsWrapper] last ad is same as middle ad");
		}

		AdUtils.prepareAds(this);
		needAdxRecBannerPreload();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// The typewriter is stopped first. Then the fields are cleared, so any callback that runs
		// after this sees them as null.
		questionView.running = false;

		// release the picked questions
		quizSet.answers = null;
		Sdk.release();

		quizSet = null;
		tvQuestion = null;

		answerButtons = null;
		questionView = null;

		gaugeView = null;
		progressDialog = null;


		adHelper = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			quitDialogHelper.showFinishConfirm(
					new ExitDialogListener(this),
					getBannerAdValue("banner_play_300_200_quit_dialog"));
			// Super is not called for BACK, so the default back handling does not run. Whether to
			// leave is decided through the confirm dialog's ExitDialogListener.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	public View.OnClickListener quitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			quitDialogHelper.showFinishConfirm(
					new ExitDialogListener(PlayActivity2.this),
					getBannerAdValue("banner_play_300_200_quit_dialog"));
		}
	};

	/**
	 * resultType 0, 3, 4 and 5 (the custom result this app uses) send a grade text for the
	 * percent. Any other type sends an empty detail.
	 */
	public void showResultScreen(){
		// The percent is computed once and used both for the grade text and for the "percent"
		// extra.
		int percent = this.quizSet.getScorePercent();
		
		String detail = "";
		switch (resultType){
		case 0:
			detail = quizSet.getGradeText(percent);
			break;
		case 3:
			detail = quizSet.getGradeText(percent);
			break;
		case 4:
			detail = quizSet.getGradeText(percent);
			break;
		case 5:
			detail = quizSet.getGradeText(percent);
			break;
		default:
			break;
		}
	
		// showing resultActivity
		Intent intent = new Intent(this, CustomResultActivity.class);

		// The result screen receives the detail texts, the score of each answer, the percent and
		// the grade detail. It gets "replaceName" only when name replacement is enabled.
		intent.putExtra("details", quizSet.detailTexts);
		intent.putExtra("selectedRates", this.quizSet.getAnswerScores());
		intent.putExtra("mainMode", true);
		intent.putExtra("percent", percent);
		intent.putExtra("detail", detail);
		if (canReplaceTargetName){
			intent.putExtra("replaceName", this.replaceName);
		}
		startActivity(intent);

		finishActivityWithDelay(this, 1000);
	}
	
	public QuizSession2 createQuizSet() {
		String jsonFileName = getString(R.string.json_file_name);
		return new QuizSession2(jsonFileName, getResources());
	}

	/**
	 * Moves the gauge from -1 + (goal-1)/count to -1 + goal/count parent widths. For example, with
	 * count 20: index 0 slides from -1.05 to -1.0, so the bar is still fully off-screen. Index 10
	 * ends at -0.5, and goal 20 (last index 19 plus 1) ends at 0, which fills the bar.
	 */
	public final TranslateAnimation createGaugeAnimation(int chunkCount, int goalChunkIndex){
		int directionalChunkCount = chunkCount;
		
		float deltaXOneChunk = 1f / directionalChunkCount;
		float deltaXForGoalIndex = deltaXOneChunk * (goalChunkIndex - 1);
		final float beginX = -1f + deltaXForGoalIndex;
		final float endX = -1f + deltaXForGoalIndex + deltaXOneChunk;
		TranslateAnimation scaleAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, beginX,
				Animation.RELATIVE_TO_PARENT, endX,
				Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, 0f);

		scaleAnimation.setDuration(1000);
		scaleAnimation.setRepeatCount(0);
		// fillAfter keeps the bar at endX until the next animation replaces it. Without it, the
		// bar would jump back after each second-long slide.
		scaleAnimation.setFillAfter(true);
		return scaleAnimation;
	}
	
	public void loadRepeatCount(){
		// Must run before the quiz set is created, as onCreate does.
		repeatCount = getResources().getInteger(R.integer.rotation);
	}

	public void setTitleMotif(ImageView ivMotif){
		Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.title_motif, null);
		ivMotif.setImageDrawable(img);
	}

	/**
	 * On a first play (no stored result) rows 0 and 1 show the hints, which advance by themselves.
	 * With 20 or more rows the row at half the total opens the middle tally instead of advancing.
	 */
	public GameResultAnimator.AnimationCallbacks answerListener = new GameResultAnimator.AnimationCallbacks() {
		@Override
		public void onChoiceClick(int index) {
			// 選択した回答を記録する
			quizSet.getCurrentAnswer().choiceIndex = index;
			int current = quizSet.currentIndex;
			int allCount = quizSet.getAnswerCount();
			// The hint check comes first: with no stored result, rows 0 and 1 show hints even if
			// the tally condition also holds.
			if (!adHelper.hasResult() && current < 2) {
				showPlayIntroDialog(PlayActivity2.this, current);
			} else if (20 <= allCount && current + 1 == allCount / 2) {
				showMiddlePointVideoDialog(PlayActivity2.this);
			} else {
				advanceQuestion(PlayActivity2.this);
			}
		}
	};

	/**
	 * When currentIndex is already the last answer, it is not advanced. Instead the gauge fills one
	 * chunk past it, which reaches 0 offset at the end, and the end dialog is shown.
	 */
	public static void advanceQuestion(final PlayActivity2 activity) {
		boolean canAdvance = true;
		QuizSession2 quizSet = activity.quizSet;
		// Only the last index stops the advance. currentIndex then stays on the last answer.
		if (quizSet.getAnswerCount() - 1 == quizSet.currentIndex){
			canAdvance = false;
		} else {
			quizSet.currentIndex = quizSet.currentIndex + 1;
		}
		
		if (canAdvance){
			// The steps run in this order: the gauge moves to the new chunk, the buttons get the
			// new choices and animate in, and then the question text is typed.
			activity.gaugeView.startAnimation(
					activity.createGaugeAnimation(activity.quizSet.getAnswerCount(), activity.quizSet.currentIndex));
			
			activity.answerButtons.setAnswers(activity.quizSet.getCurrentAnswer().choices);
			activity.answerButtons.animateIn();
			
			activity.questionView.showQuestion(activity.quizSet.getCurrentAnswer().text);
		} else {
			// Using currentIndex + 1 lets the final gauge step end at offset 0, a full bar.
			activity.gaugeView.startAnimation(
					activity.createGaugeAnimation(activity.quizSet.getAnswerCount(), activity.quizSet.currentIndex + 1));
			
			// show completion dialog
			DialogCollection dialogCollection = activity.getDialogCollection();

			// When there is no dialog collection, only the gauge moves and no end dialog appears.
			if (dialogCollection != null){
				MotifDialogFragment dialogFragment = new MotifDialogFragment();
				BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
				DialogUnitFragment.setHeaderTitle(dialogFragment, "回答終了");
				DialogUnitFragment.setMessageText(dialogFragment, activity.getString(R.string._play_msg_end_point));
				DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{activity.getString(R.string._common_btn_ok)});
				dialogCollection.dialogs.put("endPointDialog", dialogFragment);
				dialogCollection.viewCreateListeners.put("endPointDialog", new MotifImageCallback(activity));
				dialogFragment.show(activity.getSupportFragmentManager(), "endPointDialog");
			}
		}
	}
	
	public static void showMiddlePointVideoDialog(PlayActivity2 activity){
		DialogCollection dialogCollection = activity.getDialogCollection();
		if (dialogCollection != null){
			String msg;
			// The video message is used only when canShowVideoAd passes. Otherwise the message
			// without video is shown.
			if (activity.canShowVideoAd()){
				msg = activity.getString(R.string._play_msg_turning_point_video);
				
				if (activity.middleVideoAdMap != null
						&& activity.middleVideoAdMap.get("main") != null){
					String mainNetworkName = activity.middleVideoAdMap.get("main");
					// This is a substring match, so any network name that contains "adx" or
					// "admob" gets the skip note appended.
					if (mainNetworkName != null
							&& (mainNetworkName.contains("adx")
									|| mainNetworkName.contains("admob"))){
						msg = Util.newBuilder(msg)
								.append(activity.getString(R.string._play_msg_notes_skipped))
								.toString();
					}
				}
			} else {
				msg = activity.getString(R.string._play_msg_turning_point_video_no_internet);
			}
			
			MotifDialogFragment dialogFragment = new MotifDialogFragment();
			BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
			DialogUnitFragment.setHeaderTitle(dialogFragment, "中間集計");
			DialogUnitFragment.setMessageText(dialogFragment, msg);
			DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{activity.getString(R.string._common_btn_ok)});
			dialogCollection.dialogs.put("turningPointVideoDialog", dialogFragment);
			// The fragment and its view-create listener are stored under the same key that is used
			// as the fragment tag.
			dialogCollection.viewCreateListeners.put("turningPointVideoDialog", new PlayActivityViewCreator(activity));
			dialogFragment.show(activity.getSupportFragmentManager(), "turningPointVideoDialog");
		}
	}
	
	public static void showEndPointVideoDialog(PlayActivity2 activity){
		DialogCollection dialogCollection = activity.getDialogCollection();
		if (dialogCollection != null){
			String msg;
			if (activity.canShowVideoAd()){
				msg = activity.getString(R.string._play_msg_end_point_video);
				
				if (activity.lastVideoAdMap != null
						&& activity.lastVideoAdMap.get("main") != null){
					String mainNetworkName = activity.lastVideoAdMap.get("main");
					if (mainNetworkName != null
							&& (mainNetworkName.contains("adx")
									|| mainNetworkName.contains("admob"))){
						msg = Util.newBuilder(msg)
								.append(activity.getString(R.string._play_msg_notes_skipped))
								.toString();
					}
				}
			} else {
				msg = activity.getString(R.string._play_msg_end_point_video_no_internet);
			}
			
			MotifDialogFragment dialogFragment = new MotifDialogFragment();
			BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
			DialogUnitFragment.setHeaderTitle(dialogFragment, "最終集計");
			DialogUnitFragment.setMessageText(dialogFragment, msg);
			DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{activity.getString(R.string._common_btn_ok)});
			dialogCollection.dialogs.put("endPointVideoDialog", dialogFragment);
			// The end-point dialog uses PlayActivityViewListener, while the middle dialog uses
			// PlayActivityViewCreator.
			dialogCollection.viewCreateListeners.put("endPointVideoDialog", new PlayActivityViewListener(activity));
			dialogFragment.show(activity.getSupportFragmentManager(), "endPointVideoDialog");

		}
	}
	
	public static void showEndPointCompleteDialog(PlayActivity2 activity){
		DialogCollection dialogCollection = activity.getDialogCollection();
		if (dialogCollection != null){
			MotifDialogFragment dialogFragment = new MotifDialogFragment();
			BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
			DialogUnitFragment.setHeaderTitle(dialogFragment, "集計完了");
			DialogUnitFragment.setMessageText(dialogFragment, activity.getString(R.string._play_msg_end_point_video_finish));
			DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{activity.getString(R.string._play_btn_go_result)});
			
			dialogCollection.dialogs.put("finishDialog", dialogFragment);
			// The single button reads "go to result". Its handling is left to PlayDialogCallback.
			dialogCollection.viewCreateListeners.put("finishDialog", new PlayDialogCallback(activity));
			dialogFragment.show(activity.getSupportFragmentManager(), "finishDialog");
		}
	}
	
	public static void showMiddlePointCompleteDialog(PlayActivity2 activity){
		DialogCollection dialogCollection = activity.getDialogCollection();
		if (dialogCollection != null){
			MotifDialogFragment dialogFragment = new MotifDialogFragment();
			BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
			DialogUnitFragment.setHeaderTitle(dialogFragment, "集計完了");
			DialogUnitFragment.setMessageText(dialogFragment, activity.getString(R.string._play_msg_turning_point_video_finish));
			// Two buttons are set, in order: "not check" first, then "check".
			DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{
					activity.getString(R.string._play_btn_truning_point_not_check),
					activity.getString(R.string._play_btn_truning_point_check)
						});
			dialogCollection.dialogs.put("confirmPreviewDialog", dialogFragment);
			dialogCollection.viewCreateListeners.put("confirmPreviewDialog", new ConfirmPreviewCallback(activity));
			
			dialogFragment.show(activity.getSupportFragmentManager(), "confirmPreviewDialog");
		}
	}
	
	public static Boolean showProgressDialog(PlayActivity2 activity, String message){
		// If a progress dialog is already showing, none is created and false is returned.
		// Otherwise a new one replaces the field and true is returned.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()){
			return false;
		} else {
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setMessage(message);
			activity.progressDialog.setCancelable(false);//prevent outside touch
			activity.progressDialog.show();
			return true;
		}
	}
	
	public HttpTask.VoidCallback middleProgressListener = new HttpTask.VoidCallback() {
		@Override
		public void onPreExecute(){
			showProgressDialog(PlayActivity2.this, getString(R.string._play_progress_d_middle));
		}
		
		@Override
		public void onPostExecute(){
			// The complete dialog is shown only when the progress dialog is still showing. If none
			// is showing, onPostExecute does nothing.
			if (progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
				showMiddlePointCompleteDialog(PlayActivity2.this);
			}
		}
	};
	
	public HttpTask.VoidCallback finishProgressListener = new HttpTask.VoidCallback() {
		@Override
		public void onPreExecute(){
			showProgressDialog(PlayActivity2.this, getString(R.string._play_progress_d_finish));
		}
		
		@Override
		public void onPostExecute(){
			if (progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
				showEndPointCompleteDialog(PlayActivity2.this);
			}
		}
	};
	
	public final boolean canShowVideoAd(){
		// All three checks must pass: video_at_middle is not "none"; the main contents are not
		// open while playMode is "mainMode"; and the network is available.
		return !getString(R.string.video_at_middle).equals("none")
				&& !(getVideoPointInstance().isMainContentsOpen()
						&& "mainMode".equals(playMode))
				&& HttpTask.isNetworkAvailable(this);
	}
	
	// video tags: 101 = middle point, 100 = last point
	public VideoAdsWrapper.ClosedListener middleVideoCloseListener = new VideoAdsWrapper.ClosedListener
			() {
		@Override
		public void onVideoAdsClosed(int videoTag) {
			Log.d(getClass().getSimpleName(), "VideoAdsClosedListener#onClosed");
			// Tag 101 opens the middle completion dialog and tag 100 opens the end one. The toast
			// is shown for any tag, including unknown ones.
			if (videoTag == 101){
				showMiddlePointCompleteDialog(PlayActivity2.this);
				Log.d(getClass().getSimpleName(), "onClosed:" + "VIDEO_TAG_AT_MIDDLE");
			} else if (videoTag == 100) {
				showEndPointCompleteDialog(PlayActivity2.this);
			}

			showVideoPointToast();
		}
	};
	
	public VideoAdsWrapper.SkipListener middleVideoSkipListener = new VideoAdsWrapper.SkipListener() {
		@Override
		public void onSkipped(int videoTag) {
			Log.d(getClass().getSimpleName(), "VideoAdsClosedListener#onSkipped");
			if (videoTag == 101){
				// A skipped video offers the same point's video dialog again, followed by a cancel
				// toast.
				showMiddlePointVideoDialog(PlayActivity2.this);
				Log.d(getClass().getSimpleName(), "onSkipped:" + "VIDEO_TAG_AT_MIDDLE");
			} else if (videoTag == 100) {
				showEndPointVideoDialog(PlayActivity2.this);
				Log.d(getClass().getSimpleName(), "onSkipped:" + "VIDEO_TAG_AT_LAST");
			}
			showColorToastAtCenter("集計をキャンセルしました", Toast.LENGTH_LONG);
		}
	};
	
	public static void showPlayIntroDialog(PlayActivity2 activity, int intPlayNum){
		DialogCollection dialogCollection = activity.getDialogCollection();
		String msg = "";
		// Values 0 to 2 pick the three hint strings. Any other value leaves the message empty. The
		// message is chosen even when there is no dialog collection.
		switch (intPlayNum){
		case 0:
			msg = activity.getString(R.string._play_msg_howto1);
			break;
		case 1:
			msg = activity.getString(R.string._play_msg_howto2);
			break;
		case 2:
			msg = activity.getString(R.string._play_msg_howto3);
			break;
		default:
			break;
		}

		if (dialogCollection != null){
			MotifDialogFragment dialogFragment = new MotifDialogFragment();
			BaseDialogFragment.setThemeColor(dialogFragment, activity.themeColor);
			// The header shows a 1-based counter, so intPlayNum 0 appears as 1/3.
			DialogUnitFragment.setHeaderTitle(dialogFragment, String.format("初回ヒント（%s/3）", String.valueOf(intPlayNum + 1)));
			DialogUnitFragment.setMessageText(dialogFragment, msg);
			DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{activity.getString(R.string._common_btn_ok)});
			dialogCollection.dialogs.put("playIntroDialog", dialogFragment);
			dialogCollection.viewCreateListeners.put("playIntroDialog", new PlayDialogCreator(activity, intPlayNum));
			dialogFragment.show(activity.getSupportFragmentManager(), "playIntroDialog");
		}
	}
}
