package net.dalterel.pstemp.contents.views;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

import unnamed.DialogShower;
import unnamed.MotifDialogHelper;

/**
 * ログインボーナスのダイアログ(3日分のカードと、ボーナスの選択)。
 * 本文はLoginBonusが作るレイアウトで、メッセージ欄は出さずOKボタンだけを置く
 */
public class LoginBonusDialogController extends MotifDialogHelper {

    public LoginBonusDialogController(BaseActivity activity, int themeColor) {
        super(activity, themeColor);
    }

    public void showLoginBonusDialog(DialogShower.SingleClickListener listener, DialogShower.CustomLayoutCreator creator) {
        showCustomLayoutDialog(listener, R.string._login_bonus_dialog_header, creator);
    }

    public void showLoginBonusSelectDialog(DialogShower.SingleClickListener listener, DialogShower.CustomLayoutCreator creator) {
        showCustomLayoutDialog(listener, R.string._login_bonus_dialog_header_select, creator);
    }

    /**
     * Shared by both bonus dialogs; only the title differs. showContent false hides the message
     * area, so the creator's layout carries the content. The one label makes it an OK-only dialog.
     */
    private void showCustomLayoutDialog(DialogShower.SingleClickListener listener, int titleId, DialogShower.CustomLayoutCreator creator) {
        DialogShower dialogShower = new DialogShower(getActivity());
        DialogShower.DefaultConfig config = dialogShower.new DefaultConfig();
        config.titleText = getActivity().getString(titleId);
        config.showContent = false;
        config.labels = new String[]{getActivity().getString(R.string._common_btn_ok)};
        config.textColor = getThemeColor();
        dialogShower.showSingleCustomLayoutDialog(listener, config, creator, getDefaultDismissDialogCallback());
    }
}
