package unnamed;

import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Quiz state over the question data: the answers chosen so far, the current position, and scoring.
 */
public class QuizSession2 extends ResourceQuestionData {

    /**
     holds a question-answer set
     */
    public class Answer {

        public String text;
        public ArrayList<String> choices;
        public ArrayList<Integer> scores;
        public int choiceIndex;
        
        public Answer(ResourceQuestionData data, int i, int j) {
            text = data.questionTexts.get(i).get(j);
            choices = data.answerTexts.get(i).get(j);
            scores = data.answerRates.get(i).get(j);
        }
    }

    /**
     * Field initializers run after the super constructor, so questionTexts and answerRates must be
     * filled by then; an empty list throws here.
     */
    public int questionCount = 1;
    public int cachedAnswerCount = 0;
    // index of current answer
    public int currentIndex = 0;

    public ArrayList<Answer> answers;

    // row and column count of the question data
    public int rowCount = questionTexts.size();
    public int columnCount = questionTexts.get(0).size();
    // highest score of a single answer, taken from the first question
    public int maxScore = Collections.max(
            answerRates.get(0).get(0)).intValue();
   
    public QuizSession2(String tag, Resources resources) {
        super(tag, resources);
    }
   
    public QuizSession2(JSONObject data) {
        super(data);
    }

    /**
     returns the detail text for a percentage score
     */
    public String getGradeText(int score) {
        int key;
        // Bands are 90+, 75-89, 50-74, 25-49 and below 25, mapped to detailTexts indices 0-4, so
        // detailTexts needs at least five entries.
        if(90 <= score) {
            key = 0;
        } else if(75 <= score && score < 90) {
            key = 1;
        } else if(50 <= score && score < 75) {
            key = 2;
        } else if(25 <= score && score < 50) {
            key = 3;
        } else if(score < 25){
            key = 4;
        } else {
            key = 0;
        }
        return detailTexts.get(key);
    }

    /**
     @return total score of the answered questions as a percentage of the maximum
     */
    public int getScorePercent() {
        // currentIndex is 0-based, so index counts the answered questions including the current
        // one.
        int index = currentIndex + 1;
        int maxScoreSum = maxScore * index;
        Log.d(QuizSession2.class.getSimpleName(), "結果算出：最終回答番号="
                +currentIndex
                +"：回答済み質問数="
                +index);
        int scoreSum = 0;
        for(int i=0; i<index; i++) {
            Answer data = answers.get(i);
            scoreSum += data.scores.get(data.choiceIndex);
        }
        // Example: 7 points out of 12 gives 58.33, which rounds to 58. A maxScore of 0 gives a
        // float divide by zero instead of an exception.
        return Math.round((float) scoreSum / maxScoreSum * 100.0f);
    }
   
    /**
     returns a list of scores for each answer
     */
    public ArrayList<Integer> getAnswerScores() {
        ArrayList<Integer> scores = new ArrayList<>();
        int index = currentIndex + 1;
        Log.d(QuizSession2.class.getSimpleName(),
                "結果算出：最終回答番号=" + currentIndex + "：回答済み質問数=" + index);
        for(int i=0; i<index; i++) {
            Answer answer = answers.get(i);
            scores.add(i, answer.scores.get(answer.choiceIndex));
        }
        return scores;
    }
   
    /**
     returns current answer data
     */
    public Answer getCurrentAnswer() {
        return answers.get(currentIndex);
    }

    /**
     * The size is cached on first call and never refreshed; an empty list leaves the cache at 0,
     * so the size is read again each time.
     */
    public int getAnswerCount() {
        if(cachedAnswerCount == 0) {
            cachedAnswerCount = answers.size();
        }
        return cachedAnswerCount;
    }
}
