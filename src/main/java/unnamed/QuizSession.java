/*
 * Runs one quiz. The constructor draws questions at random from pages of candidates, currentIndex
 * marks the question in progress, and buildResult totals scores up to that point. Nothing here
 * changes currentIndex, which is a public field.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class QuizSession {

    //構造体のインスタンス
    public class QuizResult {
        public int totalScore = 0;
        public int selectedScore = 0;
        public int percent = 0;
        public ArrayList<Integer> selectedChoices = null;

    }

    public ArrayList<QuizQuestion> questions;
    public int currentIndex = 0;
    public int questionIndex;

    public QuizSession(ArrayList<ArrayList<QuizQuestion>> qss, int q_i) {
        this.questionIndex = q_i;
        // Only the outer list is copied, so each question taken below is also removed from the
        // caller's own page lists.
        ArrayList<ArrayList<QuizQuestion>> q_pages = new ArrayList<>(qss);
        ArrayList<QuizQuestion> q_result = new ArrayList<>();

        int q_size = q_pages.size();
        // Runs questionIndex + 1 rounds, each taking one question from every page in page order.
        // Example: 3 pages and q_i 1 give 6 questions, ordered page 0, 1, 2, 0, 1, 2. Removing
        // each pick stops a page from giving the same question twice.
        for(int j=0; j<=questionIndex; j++) {
            for (int k = 0; k < q_size; k++) {
                // takes one random question out of each page
                int maxIndex = q_pages.get(k).size() - 1;
                int index;
                if (maxIndex < 0) {
                    index = 0;
                } else {
                    Random random = new Random();
                    index = random.nextInt(maxIndex + 1);
                }
                q_result.add(q_pages.get(k).get(index));
                q_pages.get(k).remove(index);
            }
        }

        this.questions = q_result;
    }

    public QuizSession.QuizResult buildResult(boolean ratIncluded) {
        QuizResult result = this.new QuizResult();
        result.selectedChoices = new ArrayList<Integer>();
        //設問の総回数
        int qLen = 0;
        // With ratIncluded, the current question counts too: currentIndex 2 scores questions 0 to
        // 2; without it, questions 0 and 1.
        if(ratIncluded)
            qLen = currentIndex + 1;
        else
            qLen = currentIndex;

        for (int i = 0; i <= qLen-1; i++) {
            if(!questions.get(i).answered){
                MyLog.logError(this, "未選択の回答が含まれます.");
                return null;
            }
            //設問の最高点
            result.totalScore += questions.get(i).maxScore;
            Log.d(QuizSession.class.getSimpleName(), Util.newBuilderWithIntStr("設問", i, "の最高点=").append(questions.get(i).maxScore).toString());

            //選択点
            Log.d(QuizSession.class.getSimpleName(), Util.newBuilderWithIntStr("設問", i, "の選択点=").append(questions.get(i).getSelectedScore()).toString());
            result.selectedScore += questions.get(i).getSelectedScore();

            // Stores each question's selected score, not a choice index.
            result.selectedChoices.add(Integer.valueOf(questions.get(i).getSelectedScore()));
        }
        //選択した回答のパーセンテージ
        result.percent = Math.round((float)result.selectedScore / (float)result.totalScore * 100f);
        return result;
    }
    public QuizQuestion getCurrentQuestionItem() {
        try {
            // An index past the end gives null after logging, not an exception.
            return questions.get(currentIndex);
        } catch (IndexOutOfBoundsException e) {
            MyLog.logError(this, "getCurrentQuestionItem(): IndexOutOfBoundsException");
            return null;
        }
    }
    public int getCurrentQuestionID() {
        return currentIndex;
    }
    public int getQuestionCount() {
        return questions.size();
    }
    public boolean isLastQuestion(){
        return (currentIndex == getQuestionCount()-1);
    }
}
