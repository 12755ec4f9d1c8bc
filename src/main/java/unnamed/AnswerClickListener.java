/*
 * Handles a tap on an answer button. It reads the answer index from the view's tag, then locks and
 * hides the question views. It records the choice on the session's current question and lets an
 * optional listener block advancing. It then moves the question set forward unless this was the
 * last question.
 */
package unnamed;

import android.view.View;

public class AnswerClickListener implements View.OnClickListener {
    public final QuestionView questionView;
    public final QuestionSet questionSet;
    public final QuestionView.AnswerSelectListener listener;

    public AnswerClickListener(QuestionView questionView, QuestionSet questionSet, QuestionView.AnswerSelectListener listener) {
        this.questionView = questionView;
        this.questionSet = questionSet;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Answer buttons carry their index as an Integer tag; any other tag is logged as an error
        // and nothing changes.
        if (view.getTag() instanceof Integer) {
            int selectedIndex = (Integer) view.getTag();
            QuestionView qView = questionView;
            QuestionSet set = questionSet;
            QuestionView.AnswerSelectListener listener = this.listener;

            // ビューを隠して次の問題に進む
            qView.setViewsInteractive(false);
            qView.hideViews();

            // 選択されたインデックスをモデルに保存
            QuizSession session = set.currentItem;
            QuizQuestion currentQuestion = session.getCurrentQuestionItem();
            currentQuestion.selectedIndex = selectedIndex;
            currentQuestion.answered = true;

            // 外部リスナーに通知
            boolean canFinish = true;
            // With no listener, canFinish stays true, so advancing depends only on whether
            // questions remain.
            if (listener != null) {
                canFinish = listener.onAnswerSelect(session.currentIndex, selectedIndex, session.getQuestionCount());
            }

            // 次の問題に進む
            if (!session.isLastQuestion() && canFinish) {
                set.advance();
            }
        } else {
            MyLog.logError(questionView, "setOnAnswerSelectedListener(): 回答選択番号の取得に失敗");
        }
    }
}
