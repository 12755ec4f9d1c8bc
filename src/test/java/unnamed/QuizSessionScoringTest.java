package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main quiz's session (CustomPlayActivity's path) scores the chosen answers into a percent of
 * the best score, counting the answered questions only when all of them were answered.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizSessionScoringTest {

    private static QuizSession threeQuestions() {
        ArrayList<ArrayList<QuizQuestion>> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each page holds one question whose choices a, b and c score 2, 1 and 0, so the best
            // total is 6.
            pages.add(new ArrayList<>(Arrays.asList(new QuizQuestion("q" + i,
                    new ArrayList<>(Arrays.asList("a", "b", "c")), new ArrayList<>(Arrays.asList(2, 1, 0))))));
        }
        return new QuizSession(pages, 0);
    }

    @Test
    public void chosenAnswersGiveTheRoundedPercentOfTheBestScore() throws Exception {
        QuizSession session = threeQuestions();
        session.questions.get(0).selectByScore(2);
        session.questions.get(1).selectByScore(1);
        // the third question is on screen but not answered yet
        session.currentIndex = 2;
        // With true, an unanswered question makes the result null. With false, only the answered
        // questions count, giving 3 of 4, which is 75.
        assertNull(session.buildResult(true));
        assertEquals(75, session.buildResult(false).percent);

        session.questions.get(2).selectByScore(1);
        QuizSession.QuizResult result = session.buildResult(true);
        // 2 + 1 + 1 = 4 of 6 is 66.7, rounded to 67.
        assertEquals(67, result.percent);
        // selectedChoices holds the chosen scores; the choice positions would have been 0, 1, 1.
        assertEquals(Arrays.asList(2, 1, 1), result.selectedChoices);
    }
}
