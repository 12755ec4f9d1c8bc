/*
 * Click handler bound to one answer slot of a GameResultAnimator, which reports that slot's index
 * to the board's callbacks at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ChoiceClickListener implements View.OnClickListener {
    public final GameResultAnimator board;
    public final int index;

    public ChoiceClickListener(GameResultAnimator board, int index) {
        this.board = board;
        this.index = index;
    }

    /**
     * 選択肢をクリックしたときのハンドラ
     */
    @Override
    public void onClick(View v) {
        // Taps while clickable is false do nothing. disableClicks runs before the answer texts are
        // hidden and the containers emptied, and the callback fires last.
        if (board.clickable==true) {
            board.disableClicks();
            for (TextView tv : board.answerTexts) {
                tv.setVisibility(View.INVISIBLE);
            }
            for (ViewGroup parent : board.containers) {
                parent.removeAllViews();
            }

            // コールバック
            board.callbacks.onChoiceClick( index );
        }
    }
}
