/*
 * Runs a bonus quiz whose content, header title and theme colour all come from a BonusEntry built
 * from the "bonusNo" intent extra, then hands off to CustomBonusShindanResultActivity. onCreate
 * builds that entry before the base setup runs, and the hook methods read it from then on. When
 * the result intent is built, the current answers are turned into a percent and a list of selected
 * rates, which pick one detail from the parser's details list.
 */
package net.dalterel.pstemp.activities.main;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseAdPlayActivity;
import net.dalterel.pstemp.activities.base.BaseResultActivity;
import net.dalterel.pstemp.contents.activities.CustomBonusShindanResultActivity;

import unnamed.BonusEntry;
import unnamed.JsonParser;
import unnamed.QuestionSet;
import unnamed.QuizSession;

public class V2BonusShindanPlayActivity extends BaseAdPlayActivity {

    // BonusShindan
    public BonusEntry bonusShindan;

    /** 結果に渡したい情報*/
    @Override
    public Intent onAppendResultIntentParams(Intent intent){
        // Builds the result from the current question set's current item; percent and
        // selectedChoices are both read from this one result, so they describe the same answers.
        QuizSession.QuizResult res = getQuestionary().currentItem.buildResult(true);
        int percent = res.percent;
        ArrayList<Integer> selectedRates = res.selectedChoices;

        // The index chosen here is used directly in details.get below, so it must fall within the
        // size of the parser's details list.
        int detailIndex = BaseResultActivity.getDetailIndex(percent, selectedRates);

        intent.putExtra("details", getParser().details);
        intent.putExtra("selectedRates", selectedRates);
        intent.putExtra("percent", percent);
        intent.putExtra("detail", getParser().details.get(detailIndex));
        // The bonus index is sent with the result, so the result screen receives the same
        // "bonusNo" key this activity was started with.
        intent.putExtra("bonusNo", bonusShindan.entryIndex);

        return intent;
    }

    /**
     * JsonParserのオブジェクトを生成する
     * @return JsonParserのオブジェクト
     */
    @Override
    public JsonParser onCreateJsonParser(){
        // The JSON file to load is chosen by the bonus entry, so each bonus number can use
        // different content.
        return new JsonParser(this, bonusShindan.getJsonFileName());
    }

    /** 設問の繰り返し制限を設定する
     * @return 設問の繰り返し回数
     * */
    @Override
    public int onSetQuestionaryRepetition(){
        return 0;
    }

    /** 設問を繰り返すかの拡張部分*/
    @Override
    public boolean onQuestionaryProceed(QuestionSet questionSet, int indexOfAnswer){
        // Returns true no matter which question set or answer index is passed.
        return true;
    }

    /** 画面ヘッダに表示するタイトルを設定する
     * @return 画面ヘッダのテキスト
     * */
    @Override
    public String onSetHeaderShindanTitle() {
        return bonusShindan.entryName;
    }

    /** 結果画面のActivityクラスを設定する
     * @return 結果画面のActivityクラス
     * */
    @Override
    public Class onSetResultClass() {
        return CustomBonusShindanResultActivity.class;
    }

    /** テーマカラーを設定する
     * @return テーマカラーの数値
     * */
    @Override
    public int onSetThemeColor() {
        return bonusShindan.getColor();
    }

    @Override
    public void showEndPointDialog() {
        super.showEndPointDialog();
    }

    @Override
    public void showEndPointVideoDialog() {
        super.showEndPointVideoDialog();
    }

    /**
     * The bonusShindan field is assigned before super.onCreate so that it is non-null for any of
     * the hooks above that the base setup calls. A missing "bonusNo" extra falls back to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int bonusNo = intent.getIntExtra("bonusNo", 0);
        this.bonusShindan = new BonusEntry(getApplicationContext(), bonusNo);

        super.onCreate(savedInstanceState);
    }
}
