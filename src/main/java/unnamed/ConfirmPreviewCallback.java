/*
 * Wires the two buttons of a dialog once its view exists. The first button dismisses the dialog
 * and then advances to the next question through PlayActivity2, while the second only dismisses
 * it. The layout must have at least two buttons, since both indices are read.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PlayActivity2;

/**
 * 中間集計完了ダイアログ: 左ボタンで診断を再開し, 右ボタンはダイアログを閉じる.
 */
public class ConfirmPreviewCallback implements ViewCreateListener {
    public final PlayActivity2 activity;

    public ConfirmPreviewCallback(PlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateView(final BaseDialogFragment dialog, BaseDialogFragment.DialogLayout layout, String tag) {
        layout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PlayActivity2.advanceQuestion(activity);
            }
        });
        layout.buttons.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
