/*
 * Supplies the puzzle activity's existing shareLayout as a dialog's content, after updating its
 * clear-time text and adding a fresh banner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.pstemp.activities.main.PuzzleActivity;

/**
 * ダイアログにレイアウトを設定する
 */
public class PuzzleDialogViewFactory implements DialogShower.CustomLayoutCreator {

    public final PuzzleActivity activity;

    public PuzzleDialogViewFactory(PuzzleActivity puzzleActivity) {
        activity = puzzleActivity;
    }

    @Override
    public View onCreate(BaseDialogFragment baseDialogFragment, ArrayList<DialogButton> arrayList) {
        // clearTimes must have at least three entries; indices 0 to 2 go to formatTimeParts in
        // that order.
        activity.shareTimeText.setText(activity.formatTimeParts(activity.clearTimes[0], activity.clearTimes[1], activity.clearTimes[2]));

        ViewGroup group = (ViewGroup) activity.shareLayout.getParent();

        //viewをviewから切り離す処理
        if (group != null) {
            activity.shareBannerArea.removeAllViews();
            group.removeAllViews();
        }

        activity.addImobileBanner(activity.shareBannerArea, activity.getImobileBannerId());
        return activity.shareLayout;
    }


}
