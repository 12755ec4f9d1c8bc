/*
 * Plays a mini diagnosis whose question JSON arrives in the Contents intent extra, then turns the
 * answers into a result text chosen by the CalcType extra and opens
 * CustomMiniShindanResultActivity. createQuizSet parses Contents into a QuizSession2 and returns
 * null when the JSON is invalid. showResultScreen reads quizSet and forwards CalcType and
 * ResultTitle from the incoming intent. setTitleMotif replaces the title image view with a
 * LinearLayout that holds one banner.
 */
package net.dalterel.pstemp.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.dalterel.pstemp.contents.activities.CustomMiniShindanResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdUtils;
import unnamed.QuizSession2;

public class MiniShindanPlayActivity extends PlayActivity2 {

    @Override
    public void showResultScreen() {
        QuizSession2 qs1 = quizSet;
        Intent intent = this.getIntent();
        // Defaults to 0 when the extra is missing; 0 shows a percent, 1 a grade text and 2 a
        // two-axis result, and any other value leaves detail empty.
        int CalcType = intent.getIntExtra("CalcType", 0);

        ArrayList<Integer> selectedRates = qs1.getAnswerScores();

        // CalcType に応じて結果テキストを決定する
        String detail = "";

        // 計算用
        switch( CalcType ) {
            case 1:
                detail = qs1.getGradeText(qs1.getScorePercent());
                break;

            case 2:
                // Slot 0 sums answers at odd indices and slot 1 at even indices. Example: rates
                // [2, -1, 3, -2] give slot 0 = -1 + -2 = -3 and slot 1 = 2 + 3 = 5.
                ArrayList<Integer> score = new ArrayList<Integer>();
                // 奇数の設問の結果を合算
                // 偶数の設問の結果を合算
                score.add(0, 0);
                score.add(1, 0);
                for(int i=0, max = selectedRates.size(); i < max; i++ ){
                    if( i % 2 != 0){
                        score.set(0, score.get(0) + selectedRates.get(i));
                    } else {
                        score.set(1, score.get(1) + selectedRates.get(i));
                    }
                }

                // The sign pair picks one of four detailTexts entries, so at least four are
                // needed. A sum of exactly zero falls to the else branch, index 0. In the example
                // (-3, 5), the index is 2.
                int resultIndex = 0;
                if( score.get(0) > 0 && score.get(1) > 0) {
                    resultIndex = 0;
                } else if( score.get(0) > 0 && score.get(1) < 0) {
                    resultIndex = 1;
                } else if( score.get(0) < 0 && score.get(1) > 0) {
                    resultIndex = 2;
                } else if( score.get(0) < 0 && score.get(1) < 0) {
                    resultIndex = 3;
                } else {
                    resultIndex = 0;
                }

                detail = qs1.detailTexts.get( resultIndex );

                break;

            case 0:
                // For example, a score of 75 gives "75％" with a full-width percent sign.
                detail = String.valueOf(qs1.getScorePercent()) + "％" ;
                break;
        }

        // 結果画面へ遷移
        Intent intentResult = new Intent(this, CustomMiniShindanResultActivity.class);
        intentResult.putExtra( "mainMode", false );
        // percent is always sent as 0 and mainMode as false; the computed result travels in
        // detail.
        intentResult.putExtra( "percent", 0 );
        intentResult.putExtra( "detail", detail );
        intentResult.putExtra( "CalcType", CalcType );
        intentResult.putExtra( "ResultTitle", intent.getStringExtra("ResultTitle"));

        startActivity( intentResult );

        finishActivityWithDelay( this, 1000 );
    }

    @Override
    public QuizSession2 createQuizSet()
    {
        // 遷移元からのコンテンツjson stringをQuizSessionにわたす
        Intent intent = this.getIntent();
        String contents = intent.getStringExtra("Contents");

        QuizSession2 quizSession = null;

        try{
            JSONObject obj = new JSONObject(contents);

            // Parse errors are swallowed, leaving quizSession null.
            quizSession = new QuizSession2(obj);

        } catch(JSONException e){
        }

        return quizSession;
    }


    @Override
    public void loadRepeatCount() {
        // A mini diagnosis is played exactly once.
        this.repeatCount = 1;
    }

    @Override
    public void setTitleMotif(ImageView iv) {
        // １枚のバナーを表示
        final ViewGroup parent = (ViewGroup) iv.getParent();
        // The parent is read before detaching, because the banner container is added to that same
        // parent.
        AdUtils.detachFromParent(iv);
        final LinearLayout ll = new LinearLayout(this);

        if(ll.getParent() == null) {
            ll.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll.setLayoutParams(layoutParams);
        }

        // The banner goes into ll, and ll is appended at the end of the parent rather than at the
        // image view's old position.
        addImobileBanner(ll,getImobileBigBannerId());
        parent.addView(ll);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
