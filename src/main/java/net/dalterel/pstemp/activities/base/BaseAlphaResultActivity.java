/*
 * Shows a result as a motif image made see-through in line with the percent, with the percent text
 * on top. The same view builder also makes the prediction view during play, where the percent text
 * is rewritten as more or less wording.
 */
package net.dalterel.pstemp.activities.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.QuestionSet;

/**
 *	図象アルファ値診断結果表示共通Activity。
 *	
 *	表示仕様：半透明の図象で%数を重ねて表示
 */
public class BaseAlphaResultActivity extends BaseResultActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void showResultView() {
		//	リザルトレイアウトを参照
		View resultView = BaseAlphaResultActivity.getResultView(this, getResultPercent());
		// FrameLayout全体を挿入
		getResultMotifArea().addView(resultView);
	}
	/**
	 * アルファ値診断結果画面のレイアウト（診断中のプロセスでも流用する）
	 * 指定のViewTreeを返す
	 * */
	private static View getResultView(BaseActivity activity, int resultPercent) {
		// The layout and view ids are looked up by name through the activity, not through R
		// constants.
		int layoutId = activity.getLayoutId("custom_result_pattern_alpha_left");
		int imageViewId = activity.getViewId("result_motif_img");
		int percentTextViewId = activity.getViewId("result_value_text");
		// FrameLayout取得
		FrameLayout resultView = (FrameLayout) activity.getLayoutInflater().inflate(layoutId, null);
		ImageView resultImage = (ImageView) resultView.findViewById(imageViewId);
		TextView textResultPercent = ((TextView) resultView.findViewById(percentTextViewId));
		// %数を設定
		textResultPercent.setText(String.valueOf(resultPercent));
		// アルファ値を設定
		float alphaFloat = getImageAlphaFloat(resultPercent);
		// Example: 40 percent gives an alpha of 0.4, so a lower result shows a fainter image.
		resultImage.setAlpha(alphaFloat);
		return resultView;
	}

	public static View getPredictionView(BaseActivity activity, QuestionSet questionSet){
		int percentTextViewId = activity.getViewId("result_value_text");
		int unitViewId = activity.getViewId("result_value_unit_last");
		
		// Builds a result from the current item mid-quiz and reuses the result layout for its
		// percent.
		int resultPercent = questionSet.currentItem.buildResult(true).percent;
		// Viewを取得
		View predictionView = getResultView(activity, resultPercent);
		// 予測テキストの設定
		TextView textPercent = (TextView) predictionView.findViewById(percentTextViewId);
		TextView textUnit = (TextView) predictionView.findViewById(unitViewId);
		// Passes null for the first unit, since this layout only provides the last unit view.
		activity.setMoreOrLestTextForPredictionView(resultPercent, textPercent, null, textUnit);
		return predictionView;
	}

	/** アルファ値計算メソッド */
	private static float getImageAlphaFloat(int resultPercent) {
		final int ALPHA_MAX = 100;
		// The float cast avoids integer division; without it every value under 100 would give 0.
		float retFloat = resultPercent / (float) ALPHA_MAX;
		return retFloat;
	}
	

}
