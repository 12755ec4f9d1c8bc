/*
 * Shows a bonus result whose color and BonusEntry come from the intent's "bonusNo" extra, read in
 * onSetThemeColor. The result view gets the bonus motif image and its texts get the bonus color
 * and scaled sizes. The static helpers also build the prediction view shown during bonus play, and
 * no result data is saved.
 */
package net.dalterel.pstemp.activities.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.V2BonusShindanPlayActivity;

import unnamed.AdUtils;
import unnamed.BonusEntry;
import unnamed.QuestionSet;
import unnamed.Util;

/**
 * ボーナス診断のリザルトActivity共通クラス
 * 
 *
 */
public class BaseBonusShindanResultActivity extends BaseResultActivity{
	/**
	 * Set only in onSetThemeColor; showResultView reads it, so that method must have run first or
	 * bonus is null.
	 */
	private BonusEntry bonus;
	private int themeColor;
	/**
	 * Base size handed to setScaledTextSize for the percent and both unit texts.
	 */
	private static int DEFAULT_PERCENT_FONT_SIZE = 36;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Empty override, so no result data is stored for bonus runs.
	 */
	@Override
	public void saveResultData() {
		// 何もしない
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplies the color stored by the last onSetThemeColor call.
		updateThemeColor(themeColor);
	}
	
	@Override
	public int onSetThemeColor(){
		// Falls back to 0 when the intent has no "bonusNo" extra.
		int bonusNo = getIntent().getIntExtra("bonusNo", 0);
		Log.d(getClass().getSimpleName(), "bonusNo="+bonusNo);
		// テキストカラーを設定する
		bonus = new BonusEntry(getApplicationContext(), bonusNo);
		themeColor = bonus.getColor();
		return themeColor;
	}
	
	@Override
	public int getResultUnitColor() {
		// Each call rebuilds the BonusEntry and reassigns bonus and themeColor as a side effect.
		return onSetThemeColor();
	}
	
	/** 結果のFrameLayoutを動的に生成し、挿入するメソッド */
	@Override
	public void showResultView() {
		ViewGroup resultView = getDefaultResultView(resultPercent, bonus.getPosName());
		setBonusTVProp(this, bonus, resultView);
		// 完成したViewグループをエリアに差し込み
		resultMotifArea.addView(resultView);
	}
	
	public static View getPredictionView(BaseActivity activity, QuestionSet questionSet) {
		// The activity must be a V2BonusShindanPlayActivity, or the cast throws
		// ClassCastException.
		BonusEntry bonus = ((V2BonusShindanPlayActivity)activity).bonusShindan;
		FrameLayout predictionView = activity.getResultPatternLayout(bonus.getPosName());
		setBonusTVProp(activity, bonus, predictionView);
		// テキストの調整
		TextView tvResultValue = (TextView) predictionView.findViewById(R.id.result_value_text);
		TextView tvPredFirst = (TextView) predictionView.findViewById(R.id.result_value_unit_first);
		TextView tvPredLast = (TextView) predictionView.findViewById(R.id.result_value_unit_last);
		activity.setMoreOrLestTextForPredictionView(questionSet.currentItem.buildResult(true).percent, tvResultValue, tvPredFirst, tvPredLast);
		return predictionView;
	}
	
	/** 結果Viewにボーナス診断の画像・テキスト・色を設定するメソッド  */
	public static void setBonusTVProp(BaseActivity activity, BonusEntry bonus, View resultView) {
		final int color = bonus.getColor();
		// Example: entryIndex 3 gives the drawable name "bonus3_result_motif".
		final String motifName = Util.newBuilder("bonus").append(bonus.entryIndex).append("_result_motif").toString();
		final Drawable motifImage = AdUtils.getDrawableByName(activity, motifName);
		// アイコンをセット
		ImageView image = (ImageView) resultView.findViewById(R.id.result_motif_img);
		image.setImageDrawable(motifImage);
		// 結果テキストの設定
		TextView resultTV = (TextView) resultView.findViewById(R.id.result_value_text);
		resultTV.setTextColor(color);
		AdUtils.setScaledTextSize(activity.getApplicationContext(), resultTV, DEFAULT_PERCENT_FONT_SIZE);
		// パーセント上の（より高い・より低い）の色変更
		TextView resultUnitFirst = (TextView) resultView.findViewById(R.id.result_value_unit_first);
		TextView resultUnitLast = (TextView) resultView.findViewById(R.id.result_value_unit_last);
		// Unit views may be absent from a layout, so each is set only when found.
		if (resultUnitFirst != null) {
			resultUnitFirst.setText(bonus.getFirstUnitName());
			resultUnitFirst.setTextColor(color);
			AdUtils.setScaledTextSize(activity.getApplicationContext(), resultUnitFirst, DEFAULT_PERCENT_FONT_SIZE);
		}
		if (resultUnitLast != null) {
			resultUnitLast.setText(bonus.getLastUnitName());
			resultUnitLast.setTextColor(color);
			AdUtils.setScaledTextSize(activity.getApplicationContext(), resultUnitLast, DEFAULT_PERCENT_FONT_SIZE);
		}
	}
	
	
	
}
