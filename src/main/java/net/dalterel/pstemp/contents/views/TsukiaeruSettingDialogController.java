/*
 * Adds two change-confirmation dialogs to the inherited setting dialogs. Each passes a fixed
 * title, the caller's description, cancel and change labels and the inherited title drawable to
 * showDialog.
 */
package net.dalterel.pstemp.contents.views;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.DialogShower;
import unnamed.SettingDialogs;

public class TsukiaeruSettingDialogController extends SettingDialogs {

    public TsukiaeruSettingDialogController(BaseActivity mActivity, int themeColor) {
        super(mActivity, themeColor);
    }

    /**
     * Same argument order as showChangeThemeColorDialog; only the title differs.
     */
    public void showChangeReplaceNameSettingDialog(DialogShower.DoubleClickListener listener, String description) {
        showDialog(listener,
                "お名前入力機能の変更確認",
                description,
                "キャンセル",
                "変更",
                getTitleDrawable());
    }

    public void showChangeThemeColorDialog(DialogShower.DoubleClickListener listener, String description){
        showDialog(listener,
                "色の変更確認",
                description,
                "キャンセル",
                "変更",
                getTitleDrawable());
    }
}
