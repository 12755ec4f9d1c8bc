/*
 * A Handler that reveals quiz buttons one at a time. stepRunnable adds each disabled button to its
 * matching layout and reposts itself every delayMillis; once all are placed, it enables and makes
 * clickable every button. Callers must set buttons, layouts and maxIndex before posting
 * stepRunnable, since the constructor sets none of them. The constructor reads bonus extras from
 * PlayActivity.resultIntent, and computeCellSize splits the screen area left for rows into equal
 * cells.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;

/**
 * ボタンを一つずつレイアウトに追加して表示するハンドラー。
 */
public class SequenceHandler extends Handler {

	public QuizController quizController;
	public  BonusEntry bonusView;
	public Activity activity;
	public LinearLayout container;
	public  String bonusType = "none";
	public boolean animate;

	public float offsetRatio=0,scaleRatio=1;
	public int delayMillis=1000;
	public AdConfig2 dataSource;
	public int currentIndex =0;
	public int maxIndex;
	/*
	 * 表示ボタンを一つずつ取り出して
	 * クイズ文レイアウトに追加して表示する
	 */
	public ArrayList<Button> buttons;
	public ArrayList<LinearLayout> layouts;
	public Boolean finished=false;
	public boolean bonusMode=false;
	public static AdManager sharedState;
	public int bonusNumber;
	public final Runnable stepRunnable
		= new Runnable() {
			public void run() {
				// Example: with maxIndex 3 and delayMillis 1000, buttons 0, 1 and 2 appear at 0,
				// 1000 and 2000 ms, and the run at 3000 ms sets finished; later calls do nothing.
				if (currentIndex <= maxIndex) {
					if(currentIndex<maxIndex) {
						// ボタンを無効にする
						buttons.get(currentIndex).setEnabled(false);
						// 指定したレイアウトにボタンを追加
						layouts.get(currentIndex).addView(buttons.get(currentIndex));
						currentIndex++;
						// delayMillis後に自らを呼び出す
						postDelayed(stepRunnable, delayMillis);

					}else if(currentIndex==maxIndex) {
						// 全工程完了
						finished = true;	// 完成フラグ
						// Covers the whole list, even buttons beyond maxIndex.
						for(int i=0;i<buttons.size();i++){
							buttons.get(i).setEnabled(true);
							buttons.get(i).setClickable(true);
						}
					}
				}
			}
	};


	public SequenceHandler(
            Activity activity,
            LinearLayout container,
            AdConfig2 dataSource,
            boolean animate) {
		this.activity = activity;
		this.container = container;
        this.dataSource = dataSource;
        this.animate = animate;

        // This static intent must be set before construction, or the extras lookup throws.
        Intent playIntent = PlayActivity.resultIntent;
		bonusMode = playIntent.getBooleanExtra("BonusMode", false);
		bonusNumber = playIntent.getIntExtra("BonusNo", 0);

		if(bonusMode) {
			bonusView = new BonusEntry(activity, bonusNumber);
		}
	}

	public float computeCellSize() {
        PlayActivity activity = (PlayActivity) this.activity;
        int rows = layouts.size();	// 行数
		Point screenSize = AdUtils.getScreenSize(activity);
		float px_area, px_each;

        int areaCount;
        if (activity.config.isLandscape) {
			px_area = Math.min(screenSize.x, screenSize.y);
			areaCount = 1;
		}
		else {
			float squareWeight = activity.questionWeight;
			float lowerWeight = activity.underQuestionWeight;
			// Portrait example: a 1600 px screen height with weights 1 and 1 gives an 800 px area.
			px_area = screenSize.y * (lowerWeight / (squareWeight + lowerWeight));
			areaCount = 2;
		}

		float coefficient; // フラグが立っていれば行数＋領域数。なければ行数（広告の高さは領域から引く）
		// Example: 4 rows in portrait with liquid height give 800 / 6 ≈ 133 px. Without it, and
		// with both ad dimensions at 100 px, they give (800 − 200) / 4 = 150 px.
		if(activity.config.liquidHeightEnabled){
			coefficient = rows + areaCount;
		}else{
			px_each = activity.getResources().getDimension(R.dimen.ad_height_top);
			// Both ad heights are taken from the area first, so the rows share what is left.
			px_area -= activity.getResources().getDimension(R.dimen.ad_height_bottom) + px_each;
			coefficient = rows;
		}
		return px_area / coefficient;
	}

}
