package net.dalterel.pstemp.contents.views;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.DialogShower;
import unnamed.SettingDialogs;

/**
 * 恋占いの開始ダイアログ。今日すでに占ったかどうかで文言が変わる
 */
public class FortuneDialogController extends SettingDialogs {

    public FortuneDialogController(BaseActivity mActivity, int themeColor) {
        super(mActivity, themeColor);
    }

    /**
     * 左: やめる / 右: 占う(占い済みなら結果を見る)
     */
    public void showFortuneDialog(DialogShower.DoubleClickListener listener, boolean alreadyDrawn) {
        // alreadyDrawn picks both the message and the right button's text. The left quit label is
        // the same either way.
        showDialog(listener,
                "恋占い",
                getActivity().getString(alreadyDrawn ? R.string._fortune_start_text_already : R.string._fortune_start_text_yet),
                getActivity().getString(R.string._btn_quit_sm),
                getActivity().getString(alreadyDrawn ? R.string._btn_fortune_sm_already : R.string._btn_fortune_sm_yet),
                getTitleDrawable());
    }
}
