/*
 * Runs a bonus diagnosis quiz whose questions come from a JSON file picked by the bonusNo intent
 * extra, then passes the scored result to CustomBonusShindanResultActivity. onSetThemeColor reads
 * bonusNo and builds bonusData, and createQuizSet and setTitleMotif both dereference bonusData, so
 * they depend on onSetThemeColor having run first. The session built in createQuizSet is returned
 * to the base class and also kept in shindanResult for showResultScreen.
 */
package net.dalterel.pstemp.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import net.dalterel.pstemp.contents.activities.CustomBonusShindanResultActivity;

import unnamed.AdUtils;
import unnamed.BonusEntry;
import unnamed.QuizSession2;
import unnamed.ResourceQuestionData;

public class BonusShindanPlayActivity extends PlayActivity2 {
    /**
     * Stays null until onSetThemeColor runs.
     */
    public BonusEntry bonusData;
    public int bonusNo = 0;

    public QuizSession2 shindanResult;

    @Override
    public void showResultScreen() {
        // The percent is computed once and used both to pick the grade text and as the percent
        // extra.
        int percent = shindanResult.getScorePercent();

        String detail = shindanResult.getGradeText(percent);

        Intent intent = new Intent(this, CustomBonusShindanResultActivity.class);
        intent.putExtra("details", shindanResult.detailTexts);
        intent.putExtra("selectedRates", shindanResult.getAnswerScores());
        intent.putExtra("percent", percent);
        intent.putExtra("detail", detail);
        intent.putExtra("bonusNo", bonusNo);
        startActivity(intent);

        finishActivityWithDelay(this, 1000);
    }

    @Override
    public QuizSession2 createQuizSet() {
        // storeName is static, so this assignment affects every user of ResourceQuestionData, not
        // only this screen.
        ResourceQuestionData.storeName = "";

        shindanResult = new QuizSession2(bonusData.getJsonFileName(), getResources());

        return shindanResult;
    }


    @Override
    public void loadRepeatCount() {
        // A bonus diagnosis is played exactly once.
        this.repeatCount = 1;
    }

    @Override
    public void setTitleMotif(ImageView iv) {
        // The drawable name is built from entryIndex, e.g. entryIndex 3 looks up
        // "bonus3_title_motif".
        iv.setImageDrawable(AdUtils.getDrawableByName(this, "bonus" + bonusData.entryIndex + "_title_motif"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @ColorInt
    @Override
    public int onSetThemeColor() {
        Intent intent = getIntent();
        // When the extra is missing, the current bonusNo (initially 0) is kept as the default.
        this.bonusNo = intent.getIntExtra("bonusNo", bonusNo);
        this.bonusData = new BonusEntry(getApplicationContext(), bonusNo);
        return bonusData.getColor();
    }
}
