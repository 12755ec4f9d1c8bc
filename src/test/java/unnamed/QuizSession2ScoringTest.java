/*
 * Loads the quiz asset named by the json_file_name string and fills every row with a chosen answer
 * index. It puts the current index on the last row, then compares getScorePercent and getGradeText
 * with expected percents and detail bands.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The shipped quiz asset, scored as PlayActivity2 scores it: the percent of the best score and the
 * detail band chosen from it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizSession2ScoringTest {

    private QuizSession2 answered(int bestAnswers, int middleAnswers) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        QuizSession2 quiz = new QuizSession2(res.getString(R.string.json_file_name), res);
        quiz.answers = new ArrayList<>();
        // Rows below bestAnswers pick choice 0, the next middleAnswers rows choice 1, the rest
        // choice 2; answered(10, 10) gives rows 0–9 choice 0, rows 10–19 choice 1 and none choice
        // 2.
        for (int row = 0; row < quiz.rowCount; row++) {
            QuizSession2.Answer answer = quiz.new Answer(quiz, row, 0);
            answer.choiceIndex = row < bestAnswers ? 0 : (row < bestAnswers + middleAnswers ? 1 : 2);
            quiz.answers.add(answer);
        }
        // currentIndex is placed on the last row, as at the end of a session.
        quiz.currentIndex = quiz.rowCount - 1;
        return quiz;
    }

    @Test
    public void percentAndBandFollowTheChosenAnswers() {
        QuizSession2 quiz = answered(10, 10);
        assertEquals(20, quiz.rowCount);
        // The three expected percents fit choice 0 worth 2, choice 1 worth 1 and choice 2 worth 0:
        // (10×2 + 10×1) / 40 = 75, and 9 / 40 = 22.5, rounded to 23.
        assertEquals(75, quiz.getScorePercent());
        // 75 maps to detailTexts index 1, while 100 maps to index 0 and 23 to index 4.
        assertEquals(quiz.detailTexts.get(1), quiz.getGradeText(75));

        QuizSession2 all = answered(20, 0);
        assertEquals(100, all.getScorePercent());
        assertEquals(all.detailTexts.get(0), all.getGradeText(all.getScorePercent()));

        QuizSession2 low = answered(0, 9);
        assertEquals(23, low.getScorePercent());
        assertEquals(low.detailTexts.get(4), low.getGradeText(low.getScorePercent()));
    }
}
