/*
 * One quiz question. The constructor pairs answer titles with scores as QuizAnswer objects and
 * keeps the highest score in maxScore. selectByScore picks the first answer with a given score and
 * marks the question answered, and getSelectedScore returns the score at selectedIndex.
 */
package unnamed;

import java.util.ArrayList;

/**
 * クイズの1問を表すデータクラス。
 * 問題文, 回答の選択肢リスト, 回答スコアを含む。
 */
public class QuizQuestion {

    /** 問題文 */
    public String title;

    /** 回答リスト { (選択肢名, 配点), ...} */
    public ArrayList<QuizAnswer> answers;

    /** 現在選択されている回答 */
    public int selectedIndex = 0;

    /**
     * このクイズの最大配点。
     * 最大配点は最も高い配点で定義される。
     */
    public int maxScore;

    /**
     * ユーザがこのクイズをすでに回答済みか.
     * デフォルトでは未回答を意味するfalse.<br>
     * selectByScore()で選択肢が選ばれるとtrueになる.
     */
    public boolean answered = false;

    public QuizQuestion(final String title, final ArrayList<String> buttonTitles, final ArrayList<Integer> answerValues) {
        this.title = title;
        // The count comes from buttonTitles, so extra scores are ignored. Too few scores throw,
        // which leaves answers null and maxScore 0.
        int count = buttonTitles.size();
        ArrayList<QuizAnswer> tmpAnswers;
        try {
            tmpAnswers = new ArrayList<>();
            for (int i = 0; i < count; ++i) {
                tmpAnswers.add(new QuizAnswer(buttonTitles.get(i), answerValues.get(i), null));
            }
        } catch (IndexOutOfBoundsException e) {
            tmpAnswers = null;
            MyLog.logError(QuizQuestion.class, "回答・配点・タグのリストサイズの不一致.");
        }
        answers = tmpAnswers;

        //  maxScore を設定.
        //  最高配点を取得.
        int tmpScore = 0;
        // The running maximum starts at 0, so scores {-1, 3, 2} give 3, while all-negative scores
        // give 0.
        if (answers != null) {
            for (final QuizAnswer ans : answers) {
                if (tmpScore < ans.score) {
                    tmpScore = ans.score;
                }
            }
        }
        maxScore = tmpScore;
    }

    /**
     * 現在選択されている選択肢の配点を返す。
     * @return 現在選択されている選択肢の配点。
     */
    public int getSelectedScore() {
        // Throws when answers is null or empty, since selectedIndex defaults to 0.
        return answers.get(selectedIndex).score;
    }

    /**
     * 指定した配点と同じ選択肢を選択する。
     * (同じ配点の選択肢が複数ある場合は最初のものを選ぶ.)
     * @param score 選択したい選択肢の配点。
     * @exception NoMatchingAnswerException 一致する回答が無い場合.
     */
    public void selectByScore(final int score) throws NoMatchingAnswerException {
        Integer result = null;

        // The first match wins: scores {1, 3, 3} searched for 3 select index 1.
        for (int i = 0, size = answers.size(); i < size; ++i) {
            if (score == answers.get(i).score) {
                result = i;
                break;
            }
        }

        // With no match, selectedIndex and answered keep their previous values.
        if (null == result) {
            throw new NoMatchingAnswerException();
        } else {
            selectedIndex = result;
            answered = true;
        }
    }

    /**
     * selectByScore()で回答が無い場合の例外.
     */
    public class NoMatchingAnswerException extends Exception {
        @Override
        public String getMessage() {
            return "Scoreと一致する回答が見つかりません.";
        }
    }
}
