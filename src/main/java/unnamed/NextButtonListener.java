/*
 * Handles taps on quiz answer buttons. Taps are ignored until the owning SequenceHandler is marked
 * finished; then the flag is cleared and the tapped button disabled, so each tap is handled once.
 * The button's tag is read as an index into the current question's picked ids. If questions
 * remain, the controller moves to the next one. On the last question, the result percent is turned
 * into a detail text stored in resultState. It then either shows a ToResultDialog, when the shared
 * AdManager has slot 0 ready and the renderer is not animating, or starts the result intent and
 * finishes the activity.
 */
package unnamed;

import android.os.Message;
import android.util.Log;
import android.view.View;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;

public class NextButtonListener implements View.OnClickListener {
    public final SequenceHandler owner;

    public NextButtonListener(SequenceHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (false == owner.finished) {
            return;
        }
        owner.finished = false; // ボタン連打対策

        v.setEnabled(false);
        v.setClickable(false);

        final QuizController ctrl = this.owner.quizController;

        // まだ問題が残っていれば答えを記録する
        if (ctrl.currentIndex < ctrl.questionCount) {
            new Message().what = 100;
            ctrl.messageHandler.index = 0;

            // ユーザの選択に一致する答えの行を探す
            final RandomPicker item = ctrl.getCurrentQuestionItem();
            // The tag must be an integer string, or this throws NumberFormatException. It must
            // also be a valid index into pickedIds and pickedLines.
            final int selectedSeq = Integer.valueOf(v.getTag().toString());
            item.pickCount = item.pickedIds.get(selectedSeq);
            final String line = item.pickedLines.get(selectedSeq);

            // The last question is the one where currentIndex equals questionCount - 1; for
            // example, index 9 of 10 questions.
            if (ctrl.currentIndex == ctrl.questionCount - 1) {
                Log.d("ctrl.next", "最後です");

                AdConfig2 c = ctrl.resultState;
                // 割合から結果のインデックスを決める
                int sort = 0, percent = ctrl.getResultPercent();
                // The chain covers every int: 80 gives bucket 1, 100 or more gives 0, and anything
                // below 25, negatives included, gives 4. So detailTexts needs at least five
                // entries.
                if (90 <= percent) {
                    sort = 0;
                } else if (75 <= percent && percent < 90) {
                    sort = 1;
                } else if (50 <= percent && percent < 75) {
                    sort = 2;
                } else if (25 <= percent && percent < 50) {
                    sort = 3;
                } else if (percent < 25) {
                    sort = 4;
                }
                c.urlSuffix = ctrl.model.detailTexts.get(sort);

                // sortOrder holds the raw percent, not the bucket.
                c.sortOrder = ctrl.getResultPercent();

                SequenceHandler renderer = ctrl.renderer;

                // The config is attached before the branch, so the intent already carries it when
                // the direct path starts it.
                PlayActivity.resultIntent.putExtra("config", renderer.dataSource);

                final AdManager sharedState = SequenceHandler.sharedState;

                // A null sharedState or an animating renderer skips the ad; isReady(0) checks slot
                // 0 on the manager's current and reward networks.
                if (sharedState != null && sharedState.isReady(0) && !renderer.animate) {
                    // 広告表示する場合
                    ToResultDialog widget = new ToResultDialog(renderer.activity);
                    widget.activity = renderer.activity;
                    widget.show();//広告表示

                    // Stored in a static field on PlayActivity so the dialog can be reached from
                    // there.
                    PlayActivity.videoController = widget;
                } else {
                    // 広告表示せずに次のアクティビティへ
                    renderer.activity.startActivity(PlayActivity.resultIntent);
                    renderer.activity.finish();
                }
                // Cleared after the last question, so the controller no longer holds the renderer
                // or the handler.
                ctrl.renderer = null;
                ctrl.messageHandler = null;
            } else {
                ctrl.currentIndex++;
                ctrl.showQuestion();
            }
        }
        Log.d("btn_handler.click", new StringBuilder().append("tag").append(v.getTag().toString()).toString());
    }
}
