/*
 * Holds groups of quiz questions and steps the current session through them, with a view update
 * and an animation. The constructor computes the smallest group size and the smallest answer count
 * across all questions. advance needs currentItem, currentCursor and both animation callbacks to
 * be set first.
 */
package unnamed;

import java.util.ArrayList;

public class QuestionSet {
    public ArrayList<ArrayList<QuizQuestion>> questionGroups;
    public int minGroupSize;
    public int minItemCount;
    public QuizSession currentItem;
    public QuestionView currentCursor;
    public QuestionView.AnswerSelectListener currentCursorListener;
    public QuestionAnimationCallback currentState;
    public ButtonAnimationCallback currentResult;
    public int currentIndex;
    public IntegerListHolder pageContext;

    public QuestionSet(ArrayList<ArrayList<QuizQuestion>> questionGroups) {
        this.currentItem = null;
        this.currentCursor = null;
        this.currentCursorListener = null;
        this.currentState = null;
        this.currentResult = null;
        this.currentIndex = 0;
        this.questionGroups = questionGroups;

        // 問題セットごとの問題数のうち最も少ない数を求める
        int groupCount = questionGroups.size();
        // Reads group 0 first, so the list must hold at least one group; group sizes 10, 8 and 12
        // give 8.
        int minimalCount = questionGroups.get(0).size();
        for(int i=1; i<groupCount; i++) {
            int size = questionGroups.get(i).size();
            if(minimalCount > size) {
                minimalCount = size;
            }
        }
        this.minGroupSize = minimalCount;

        // 回答の選択肢の数についても同様の処理を行う
        int minNumItems = 100;
        // The count starts at 100, so the result never exceeds 100 and stays 100 when no group has
        // questions; answer counts 4, 3 and 4 give 3.
        int length1 = questionGroups.size();
        for(int i = 0; i < length1; i++) {
            int length2 = questionGroups.get(i).size();
            for(int j = 0; j < length2; j++) {
                int length = questionGroups.get(i).get(j).answers.size();
                if(minNumItems > length) {
                    minNumItems = length;
                }
            }
        }
        this.minItemCount = minNumItems;
    }

    public void advance() {
        // At the last question nothing changes, so repeated calls do nothing.
        if(this.currentItem.isLastQuestion()) {
            MyLog.logDebug(this, "全質問終了");
            return;
        }
        // Moves the session's own index, not this object's currentIndex, then redraws before the
        // animation runs.
        this.currentItem.currentIndex++;
        this.currentCursor.updateQuestion(this.currentItem);
        // Animation を適用する
        this.currentCursor.applyAnswer(this.currentState, this.currentResult);
    }
}
